/*
 * Read view over two optional sub-messages, start result and result, each with a presence check, a
 * getter and an OrBuilder getter.
 */
package unnamed;

public interface CommandOrBuilder extends MessageInterface {

  boolean hasStartResult();

  CommandUriMessage getStartResult();

  CommandUriOrBuilder getStartResultOrBuilder();

  boolean hasResult();

  CommandStartResultMessage getResult();

  CommandFlagOrBuilder getResultOrBuilder();
}
