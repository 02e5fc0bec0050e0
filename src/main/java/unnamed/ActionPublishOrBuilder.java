/*
 * Read view over one optional ActionArgs field, with a presence check and an OrBuilder accessor.
 */
package unnamed;

public interface ActionPublishOrBuilder extends MessageInterface {

  boolean hasArgs();

  ActionArgs getArgs();

  ActionArgsOrBuilder getArgsOrBuilder();
}
