/*
 * Read view over two optional sub-messages, start result and result, each exposed through a
 * presence check, a message getter and an OrBuilder getter.
 */
package unnamed;

public interface ConnectionResultOrBuilder extends MessageInterface {

  boolean hasStartResult();

  ServiceTypesMessage getStartResult();

  ServiceTypesOrBuilder getStartResultOrBuilder();

  boolean hasResult();

  ServiceTypeStartResultMessage getResult();

  ServiceTypeResultOrBuilder getResultOrBuilder();
}
