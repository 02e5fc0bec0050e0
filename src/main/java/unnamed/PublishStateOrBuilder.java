/*
 * Presence check and getter for an optional PlayerState, used as PubSubOrBuilder's publish view.
 */
package unnamed;

public interface PublishStateOrBuilder extends MessageInterface {
    
    boolean hasState();
    PlayerState getState();
}
