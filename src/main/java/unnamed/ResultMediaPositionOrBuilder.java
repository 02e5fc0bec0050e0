/*
 * Declares a presence check, a getter and an OrBuilder view for a MediaPosition result.
 */
package unnamed;

public interface ResultMediaPositionOrBuilder extends bsp {
  boolean hasResult();

  MediaPosition getResult();

  MediaPositionOrBuilder getResultOrBuilder();
}
