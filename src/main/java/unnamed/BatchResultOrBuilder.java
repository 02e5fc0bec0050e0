/*
 * Read view over two optional sub-messages, start result and result, each with a presence check, a
 * getter and an OrBuilder getter.
 */
package unnamed;

public interface BatchResultOrBuilder extends MessageInterface {

  boolean hasStartResult();

  StartResultMessage2 getStartResult();

  StartResultOrBuilder2 getStartResultOrBuilder();

  boolean hasResult();

  ResultDetailMessage getResult();

  ResultMessageOrBuilder getResultOrBuilder();
}
