/*
 * Same accessor set as ErrorDetailOrBuilder: one optional AuthorizationExceptionProto with a
 * MessageProtoOrBuilder view.
 */
package unnamed;

public interface ErrorProtoOrBuilder extends bsp {
    AuthorizationExceptionProto getAuthorizationException();

    MessageProtoOrBuilder getAuthorizationExceptionOrBuilder();

    boolean hasAuthorizationException();
}
