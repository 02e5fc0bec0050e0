/*
 * Read-only view of one station entry: id, name, bitrate, current title, listener count and media
 * type, each with a presence check. Resources form a repeated list with no presence check. The
 * list can be read whole, by index from 0 up to getResourcesCount() minus 1, or as or-builder
 * views; for example, a count of 3 allows indices 0 to 2.
 */
package unnamed;

import java.util.List;

public abstract interface StationInfoOrBuilder
  extends MessageInterface
{
  public abstract String getBitrate();
  
  public abstract ByteString getBitrateBytes();
  
  public abstract String getCurrentTitle();
  
  public abstract ByteString getCurrentTitleBytes();
  
  public abstract int getId();
  
  public abstract int getListenerCount();
  
  public abstract MediaType getMediaType();
  
  public abstract String getName();
  
  public abstract ByteString getNameBytes();
  
  public abstract MediaResource getResources(int index);
  
  public abstract int getResourcesCount();
  
  public abstract List<MediaResource> getResourcesList();
  
  public abstract ResourceOrBuilder getResourcesOrBuilder(int index);
  
  public abstract List<? extends ResourceOrBuilder> getResourcesOrBuilderList();
  
  public abstract boolean hasBitrate();
  
  public abstract boolean hasCurrentTitle();
  
  public abstract boolean hasId();
  
  public abstract boolean hasListenerCount();
  
  public abstract boolean hasMediaType();
  
  public abstract boolean hasName();
}
