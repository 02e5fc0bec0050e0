/*
 * Read access to an optional Playlist result and an optional Shuffle start result, whose view is
 * PlaylistItemHolderOrBuilder.
 */
package unnamed;

public interface PlaylistShuffleOrBuilder extends MessageInterface {
    
    boolean hasResult();
    Playlist getResult();
    PlaylistOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    Shuffle getStartResult();
    PlaylistItemHolderOrBuilder getStartResultOrBuilder();
}
