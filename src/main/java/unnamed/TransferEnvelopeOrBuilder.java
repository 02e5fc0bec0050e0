/*
 * Read access to an optional ResultStringsProto result and an optional SourceUrlsProto start
 * result, with OrBuilder views.
 */
package unnamed;

public interface TransferEnvelopeOrBuilder extends bsp {
    ResultStringsProto getResult();

    ResultDetailOrBuilder getResultOrBuilder();

    SourceUrlsProto getStartResult();

    SourceUrlsOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
