/*
 * Read view over two optional sub-messages, start result and result, each exposed through a
 * presence check, a message getter and an OrBuilder getter.
 */
package unnamed;

public interface ConnectionOrBuilder extends MessageInterface {

  boolean hasStartResult();

  ConnectionDetailMessage getStartResult();

  ConnectionInfoOrBuilder getStartResultOrBuilder();

  boolean hasResult();

  ConnectionStartResultMessage getResult();

  ConnectionDetailOrBuilder getResultOrBuilder();
}
