/*
 * Read view of one search progress event: its action, progress and max counts, an optional message
 * and an optional media item.
 */
package unnamed;

public interface SearchProgressOrBuilder extends MessageInterface {
    boolean hasAction();
    SearchAction getAction();

    boolean hasProgress();
    int getProgress();

    boolean hasMax();
    int getMax();

    boolean hasMessage();
    String getMessage();
    ByteString getMessageBytes();

    boolean hasMediaItem();
    MediaItem getMediaItem();
    MediaItemOrBuilder getMediaItemOrBuilder();
}
