/*
 * Runs once the play-list registry is built. It stores the root registry in PlayListDescriptors,
 * then walks the message tree by position and pairs each message handle with a Binding of its
 * field names, filling every static field of that class. Each later lookup starts from a handle
 * found earlier, so the steps must stay in this order.
 */
package unnamed;

final class PlayListDescriptorAssigner implements
        ServiceBootstrap {

    @Override
    public ServiceStatus assignDescriptors(
            Registry root) {
        // Set first, because getDescriptor() on the next step only returns this field; every later
        // handle is derived from it.
        PlayListDescriptors.fileDescriptor = root;
        // The play-list message is the registry's first message type, and its field names list the
        // four operations in the same order as their nested types below.
        PlayListDescriptors.playListDescriptor = PlayListDescriptors
                .getDescriptor().getMessageTypes().get(0);
        PlayListDescriptors.playListAccessor = new Binding(
                PlayListDescriptors.playListDescriptor, new String[]{ "GetItems", "GetItem", "Add",
                "RemoveAt" });
        // Each operation is a nested type of the play-list message at the index of its field name:
        // GetItems 0, GetItem 1, Add 2, RemoveAt 3. Reordering either the names or the indices
        // would bind an operation to the wrong message.
        PlayListDescriptors.getItemsDescriptor = PlayListDescriptors.playListDescriptor
                .getNestedTypes().get(0);
        PlayListDescriptors.getItemsAccessor = new Binding(
                PlayListDescriptors.getItemsDescriptor, new String[]{ "StartResult", "Result" });
        // Within every operation, nested type 0 is the StartResult request part and nested type 1
        // the Result reply part; this holds for all four operations. Here the request part of
        // GetItems carries only PlayListUrl.
        PlayListDescriptors.getItemsUrlDescriptor = PlayListDescriptors.getItemsDescriptor
                .getNestedTypes().get(0);
        PlayListDescriptors.getItemsUrlAccessor = new Binding(
                PlayListDescriptors.getItemsUrlDescriptor,
                new String[]{ "PlayListUrl" });
        PlayListDescriptors.getItemsResultDescriptor = PlayListDescriptors.getItemsDescriptor
                .getNestedTypes().get(1);
        PlayListDescriptors.getItemsResultAccessor = new Binding(
                PlayListDescriptors.getItemsResultDescriptor,
                new String[]{ "Result" });
        PlayListDescriptors.getItemDescriptor = PlayListDescriptors.playListDescriptor
                .getNestedTypes().get(1);
        PlayListDescriptors.getItemAccessor = new Binding(
                PlayListDescriptors.getItemDescriptor, new String[]{ "StartResult", "Result" });
        PlayListDescriptors.getItemStartResultDescriptor = PlayListDescriptors.getItemDescriptor
                .getNestedTypes().get(0);
        // PlayListUrl and Position are the two fields the client sets in getItem and the
        // dispatcher reads back before calling the store.
        PlayListDescriptors.getItemStartResultAccessor = new Binding(
                PlayListDescriptors.getItemStartResultDescriptor,
                new String[]{ "PlayListUrl", "Position" });
        PlayListDescriptors.getItemResultDescriptor = PlayListDescriptors.getItemDescriptor
                .getNestedTypes().get(1);
        PlayListDescriptors.getItemResultAccessor = new Binding(
                PlayListDescriptors.getItemResultDescriptor,
                new String[]{ "Result" });
        PlayListDescriptors.addDescriptor = PlayListDescriptors.playListDescriptor
                .getNestedTypes().get(2);
        PlayListDescriptors.addAccessor = new Binding(
                PlayListDescriptors.addDescriptor, new String[]{ "StartResult", "Result" });
        PlayListDescriptors.addStartResultDescriptor = PlayListDescriptors.addDescriptor
                .getNestedTypes().get(0);
        PlayListDescriptors.addStartResultAccessor = new Binding(
                PlayListDescriptors.addStartResultDescriptor, new String[]{
                "PlayListUrl", "PlaylistItem" });
        PlayListDescriptors.addResultDescriptor = PlayListDescriptors.addDescriptor
                .getNestedTypes().get(1);
        // Add's reply has no fields, so its binding gets an empty name array; the dispatcher
        // answers Add with an empty AddResult.
        PlayListDescriptors.addResultAccessor = new Binding(
                PlayListDescriptors.addResultDescriptor, new String[]{  });
        PlayListDescriptors.removeAtDescriptor = PlayListDescriptors.playListDescriptor
                .getNestedTypes().get(3);
        PlayListDescriptors.removeAtAccessor = new Binding(
                PlayListDescriptors.removeAtDescriptor, new String[]{ "StartResult", "Result" });
        PlayListDescriptors.removeAtStartResultDescriptor = PlayListDescriptors.removeAtDescriptor
                .getNestedTypes().get(0);
        // RemoveAt's request carries the playlist URL and the index to remove, the same pair
        // removeItem sends.
        PlayListDescriptors.removeAtStartResultAccessor = new Binding(
                PlayListDescriptors.removeAtStartResultDescriptor, new String[]{
                "PlayListUrl", "Index" });
        PlayListDescriptors.removeAtResultDescriptor = PlayListDescriptors.removeAtDescriptor
                .getNestedTypes().get(1);
        // Like Add, RemoveAt's reply is empty and only confirms that the call completed.
        PlayListDescriptors.removeAtResultAccessor = new Binding(
                PlayListDescriptors.removeAtResultDescriptor,
                new String[]{  });
        return null;
    }
}
