/*
 * Read-only view of a genre: id, parent id, name, has-children flag, each with a presence check.
 */
package unnamed;

public interface GenreOrBuilder extends MessageInterface {
    boolean getHasChildren();

    int getId();

    String getName();

    ByteString getNameBytes();

    int getParentId();

    boolean hasHasChildren();

    boolean hasId();

    boolean hasName();

    boolean hasParentId();
}
