/*
 * Presence check and getter for an optional int value, returned by ItemStatusOrBuilder.
 */
package unnamed;

public interface IntValueOrBuilder extends MessageInterface {
    
    boolean hasValue();
    int getValue();
}
