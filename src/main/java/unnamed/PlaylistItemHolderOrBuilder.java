/*
 * Presence check, getter and MediaItemOrBuilder view for an optional MediaItem playlist item.
 */
package unnamed;

public interface PlaylistItemHolderOrBuilder extends MessageInterface {
    
    boolean hasPlaylistItem();
    MediaItem getPlaylistItem();
    MediaItemOrBuilder getPlaylistItemOrBuilder();
}
