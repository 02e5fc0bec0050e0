/*
 * Read access to an optional AuthorizationExceptionProto field, whose OrBuilder view is typed
 * MessageProtoOrBuilder.
 */
package unnamed;

public interface ErrorDetailOrBuilder extends bsp {
    AuthorizationExceptionProto getAuthorizationException();

    MessageProtoOrBuilder getAuthorizationExceptionOrBuilder();

    boolean hasAuthorizationException();
}
