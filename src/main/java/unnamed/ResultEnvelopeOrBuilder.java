/*
 * Read access to three optional fields: exception, result and start result. Their OrBuilder views
 * are typed ErrorProtoOrBuilder, ResultStringOrBuilder and CredentialsOrBuilder.
 */
package unnamed;

public interface ResultEnvelopeOrBuilder extends bsp {
    ErrorProto getException();

    ErrorProtoOrBuilder getExceptionOrBuilder();

    ResultDetailProto getResult();

    ResultStringOrBuilder getResultOrBuilder();

    StartResultDetailProto getStartResult();

    CredentialsOrBuilder getStartResultOrBuilder();

    boolean hasException();

    boolean hasResult();

    boolean hasStartResult();
}
