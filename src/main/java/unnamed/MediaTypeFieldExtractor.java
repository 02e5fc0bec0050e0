/*
 * A Guava function that maps a MediaType to its protobuf enum number, boxed as an Integer.
 */
package unnamed;

import com.google.common.base.Function;

public final class MediaTypeFieldExtractor implements Function {

    @Override
    public final Object apply(Object value) {
        return ((MediaType) value).getNumber();
    }
}
