/*
 * Read view over two optional sub-messages, start result and result, each exposed through a
 * presence check, a message getter and an OrBuilder getter.
 */
package unnamed;

public interface ServiceResultOrBuilder extends MessageInterface {

  boolean hasStartResult();

  ServiceResultMessage getStartResult();

  ServiceIdOrBuilder getStartResultOrBuilder();

  boolean hasResult();

  BatchStartResultMessage getResult();

  ServiceResultListOrBuilder getResultOrBuilder();
}
