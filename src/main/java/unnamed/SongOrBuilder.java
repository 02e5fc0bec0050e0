/*
 * Read-only accessors for a song: an optional int id, a title and a long duration, plus a repeated
 * list of artist names read by index or as a whole list.
 */
package unnamed;

import java.util.List;

public interface SongOrBuilder
    extends bsp {

  boolean hasId();
  int getId();

  boolean hasTitle();
  String getTitle();
  ByteString
      getTitleBytes();

  List<String> getArtistsList();
  int getArtistsCount();
  String getArtists(int index);
  ByteString
      getArtistsBytes(int index);

  boolean hasDuration();
  long getDuration();
}
