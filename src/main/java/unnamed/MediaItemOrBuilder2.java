/*
 * Read access to an optional MediaType and an optional url string.
 */
package unnamed;

public interface MediaItemOrBuilder2 extends bsp {
    MediaType getMediaType();

    String getUrl();

    bmo getUrlBytes();

    boolean hasMediaType();

    boolean hasUrl();
}
