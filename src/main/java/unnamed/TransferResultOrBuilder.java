/*
 * Read access to an optional UrlListProto result and an optional UrlsProto start result, with
 * OrBuilder views.
 */
package unnamed;

public interface TransferResultOrBuilder extends bsp {
    UrlListProto getResult();

    UrlListDetailOrBuilder getResultOrBuilder();

    UrlsProto getStartResult();

    UrlsOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
