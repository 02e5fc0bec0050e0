/*
 * Read-only view of an album message. Each optional field has a has-check and a getter, and string
 * fields also expose their raw bytes. The repeated songs field can be read as a whole list, by
 * index or by count, and is also offered as VideoInfoOrBuilder views.
 */
package unnamed;

import java.util.List;

public abstract interface AlbumOrBuilder
  extends MessageInterface 
{
  public abstract boolean hasId();

  public abstract int getId();

  public abstract boolean hasTitle();

  public abstract String getTitle();

  public abstract ByteSequence getTitleBytes();

  public abstract boolean hasArtist();

  public abstract String getArtist();

  public abstract ByteSequence getArtistBytes();

  public abstract boolean hasYear();

  public abstract int getYear();

  public abstract boolean hasTracksCount();

  public abstract int getTracksCount();

  public abstract boolean hasPoster();

  public abstract String getPoster();

  public abstract ByteSequence getPosterBytes();

  public abstract List<SongDetails> getSongsList();

  public abstract SongDetails getSongs(int index);

  public abstract int getSongsCount();

  public abstract List<? extends VideoInfoOrBuilder> getSongsOrBuilderList();

  public abstract VideoInfoOrBuilder getSongsOrBuilder(int index);
}
