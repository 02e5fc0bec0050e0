/*
 * Read view over an optional URI, readable as a String or as bmo bytes.
 */
package unnamed;

public interface CommandUriOrBuilder extends MessageInterface {

  boolean hasUri();

  String getUri();

  bmo getUriBytes();
}
