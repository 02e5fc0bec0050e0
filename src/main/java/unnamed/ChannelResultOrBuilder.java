/*
 * Read view over two optional sub-messages, start result and result, each exposed through a
 * presence check, a message getter and an OrBuilder getter.
 */
package unnamed;

public interface ChannelResultOrBuilder extends MessageInterface {

  boolean hasStartResult();

  ChannelStartResultMessage getStartResult();

  ChannelUriOrBuilder getStartResultOrBuilder();

  boolean hasResult();

  ChannelResultMessage getResult();

  ChannelResultFlagOrBuilder getResultOrBuilder();
}
