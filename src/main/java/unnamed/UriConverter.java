package unnamed;

final class UriConverter implements bds {

     final MimeTypeCheckTask owner;

    UriConverter(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    /**
     * Takes the third colon-separated field of a protocol info string as its mime type.
     */
    @Override public Object a(Object input) {
        String object = (String) input;
        String mimeType = ColonFieldExtractor.getThirdField(object);
        return mimeType;
    }

}
