/*
 * Read view over an optional id, readable as a String or as bmo bytes.
 */
package unnamed;

public interface ServiceIdOrBuilder extends MessageInterface {

  boolean hasId();

  String getId();

  bmo getIdBytes();
}
