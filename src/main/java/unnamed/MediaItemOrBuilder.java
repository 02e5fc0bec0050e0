/*
 * Read-only view shared by a media item message and its builder. Each optional field has a
 * presence check and a getter, and string fields also expose raw bytes. The repeated resources and
 * album-art fields offer list, count and indexed access.
 */
package unnamed;

import java.util.List;

public interface MediaItemOrBuilder extends MessageInterface {
    /**
     * Check the has method before relying on a getter: on an unset field, the getter returns the
     * field's default.
     */
    boolean hasId();

    String getId();

    ByteString getIdBytes();

    boolean hasParentId();

    String getParentId();

    ByteString getParentIdBytes();

    boolean hasRefId();

    String getRefId();

    ByteString getRefIdBytes();

    boolean hasTitle();

    String getTitle();

    ByteString getTitleBytes();

    boolean hasMediaType();

    /**
     * MediaType is this package's enum, mapped from its wire number.
     */
    MediaType getMediaType();

    List<MediaResource> getResourcesList();

    /**
     * Valid indexes run from 0 to getResourcesCount() minus one.
     */
    MediaResource getResources(int i);

    int getResourcesCount();

    List<? extends ResourceOrBuilder> getResourcesOrBuilderList();

    ResourceOrBuilder getResourcesOrBuilder(int i);

    List<String> getAlbumArtUrisList();

    int getAlbumArtUrisCount();

    /**
     * Valid indexes run from 0 to getAlbumArtUrisCount() minus one.
     */
    String getAlbumArtUris(int i);

    ByteString getAlbumArtUrisBytes(int i);

    boolean hasIsReadOnly();

    boolean getIsReadOnly();

    boolean hasOffset();

    long getOffset();

    boolean hasArtist();

    String getArtist();

    ByteString getArtistBytes();

    boolean hasAlbum();

    String getAlbum();

    ByteString getAlbumBytes();

    boolean hasBookmarkedObjectUri();

    String getBookmarkedObjectUri();

    ByteString getBookmarkedObjectUriBytes();

    boolean hasBitrate();

    String getBitrate();

    ByteString getBitrateBytes();

    boolean hasListenerCount();

    int getListenerCount();

    boolean hasCurrentTitle();

    String getCurrentTitle();

    ByteString getCurrentTitleBytes();
}
