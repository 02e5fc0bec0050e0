/*
 * Maps an Integer back to a MediaType through forNumber, which returns null for an unknown number.
 */
package unnamed;

import com.google.common.base.Function;

public final class MediaTypeFromIntegerMapper implements Function {

    @Override
    public final Object apply(Object value) {
        return MediaType.forNumber((Integer) value);
    }
}
