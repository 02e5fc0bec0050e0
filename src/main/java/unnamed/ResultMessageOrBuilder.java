/*
 * Read view over one optional NetworkInfo result, with a presence check and an OrBuilder accessor.
 */
package unnamed;

public interface ResultMessageOrBuilder extends MessageInterface {

  boolean hasResult();

  NetworkInfo getResult();

  NetworkInfoOrBuilder getResultOrBuilder();
}
