/*
 * Read access to a text-edit error that may hold a TextEditNotActiveException.
 */
package unnamed;

public interface TextEditErrorOrBuilder extends MessageInterface {

  boolean hasTextEditNotActiveException();
  TextEditNotActiveException getTextEditNotActiveException();
  MessageOrBuilder2 getTextEditNotActiveExceptionOrBuilder();
}
