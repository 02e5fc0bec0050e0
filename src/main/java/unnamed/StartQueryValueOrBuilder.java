/*
 * Presence check and getter for an optional RepeatMode, used as QueryPairOrBuilder's start result
 * view.
 */
package unnamed;

public interface StartQueryValueOrBuilder extends MessageInterface {
    
    boolean hasValue();
    RepeatMode getValue();
}
