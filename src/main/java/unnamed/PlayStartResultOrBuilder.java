/*
 * Read view of one optional playlist URL, as text or as bmo bytes.
 */
package unnamed;

public interface PlayStartResultOrBuilder
    extends bsp {
  boolean hasPlayListUrl();
  String getPlayListUrl();
  bmo
      getPlayListUrlBytes();
}
