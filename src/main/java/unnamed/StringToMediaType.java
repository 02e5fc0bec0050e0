/*
 * Guava function that parses a decimal string into the MediaType with that number; non-numeric
 * text throws NumberFormatException.
 */
package unnamed;

import com.google.common.base.Function;

final class StringToMediaType implements Function {
    @Override
    public final Object apply(Object mediaType) {
        return MediaType.forNumber(Integer.valueOf((String) mediaType));
    }
}
