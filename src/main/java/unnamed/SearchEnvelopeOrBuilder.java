/*
 * Read access to three optional fields: an ErrorDetailProto exception, a ResultsProto result and a
 * SearchRequestProto start result. Each has a matching OrBuilder view and a presence check.
 */
package unnamed;

public interface SearchEnvelopeOrBuilder extends bsp {
    ErrorDetailProto getException();

    ErrorDetailOrBuilder getExceptionOrBuilder();

    ResultsProto getResult();

    ResultsOrBuilder getResultOrBuilder();

    SearchRequestProto getStartResult();

    SearchRequestOrBuilder getStartResultOrBuilder();

    boolean hasException();

    boolean hasResult();

    boolean hasStartResult();
}
