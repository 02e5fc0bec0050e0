/*
 * Adds no members to MessageInterface; ItemStatusOrBuilder uses it as its result view type.
 */
package unnamed;

public interface ItemOrBuilder extends MessageInterface {
}
