/*
 * Read view of an optional playlist URL and an optional integer index.
 */
package unnamed;

public interface TrackStartResultOrBuilder
    extends bsp {
  boolean hasPlayListUrl();
  String getPlayListUrl();
  bmo
      getPlayListUrlBytes();


  boolean hasIndex();
  int getIndex();
}
