package unnamed;

final class MimeTypeMapper implements bds {

     final MimeTypeCheckTask owner;

    MimeTypeMapper(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    /**
     * Gives a media resource's mime type, for comparing with the device's list.
     */
    @Override public Object a(Object input) {
        return ((MediaResource) input).getMimeType();
    }

}
