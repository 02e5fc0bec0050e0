/*
 * Read-only view of a play-list request with four optional operation parts, GetItems, GetItem, Add
 * and RemoveAt, each with a presence check, builder view and message.
 */
package unnamed;

public interface PlayListRequestOrBuilder extends
        MessageInterface {

    boolean hasGetItems();

    PlayOrBuilder getGetItemsOrBuilder();

    boolean hasGetItem();

    SeekOrBuilder getGetItemOrBuilder();

    boolean hasAdd();

    PlaylistOrBuilder2 getAddOrBuilder();

    boolean hasRemoveAt();

    RemoveAtReplyOrBuilder getRemoveAtOrBuilder();

    GetItemsMessage getGetItems();

    GetItemMessage getGetItem();

    AddMessage getAdd();

    RemoveAtMessage getRemoveAt();
}
