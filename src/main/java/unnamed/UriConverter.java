/*
 * Maps each device format string to the result of ColonFieldExtractor.getThirdField, forming the
 * device-side set that MimeTypeCheckTask compares with media MIME types.
 */
package unnamed;

import com.google.common.base.Function;

final class UriConverter implements Function {

     final MimeTypeCheckTask owner;

    UriConverter(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    @Override public Object apply(Object input) {
        String object = (String) input;
        String mimeType = ColonFieldExtractor.getThirdField(object);
        return mimeType;
    }

}
