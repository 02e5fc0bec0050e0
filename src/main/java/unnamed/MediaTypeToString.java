/*
 * Guava function that maps a MediaType to the decimal string of its number.
 */
package unnamed;

import com.google.common.base.Function;

final class MediaTypeToString implements Function {
    @Override
    public final Object apply(Object mediaType) {
        return Integer.toString(((MediaType) mediaType).getNumber());
    }
}
