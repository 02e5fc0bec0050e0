/*
 * Presence check and getter for an optional PlaybackMode, used as RequestResponseOrBuilder's start
 * result view.
 */
package unnamed;

public interface ValueOrBuilder extends MessageInterface {

    boolean hasValue();
    PlaybackMode getValue();
}
