/*
 * Read view of an optional playlist URL and an optional integer position.
 */
package unnamed;

public interface SeekStartResultOrBuilder
    extends bsp {
  boolean hasPlayListUrl();
  String getPlayListUrl();
  bmo
      getPlayListUrlBytes();


  boolean hasPosition();
  int getPosition();
}
