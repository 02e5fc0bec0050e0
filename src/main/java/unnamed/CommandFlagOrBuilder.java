/*
 * Read view over one optional boolean result, whose presence hasResult reports separately from its
 * value.
 */
package unnamed;

public interface CommandFlagOrBuilder extends MessageInterface {

  boolean hasResult();

  boolean getResult();
}
