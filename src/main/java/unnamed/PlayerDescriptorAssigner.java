/*
 * Runs once the player registry is built. It stores the root registry in PlayerDescriptors, then
 * finds each message by its position in the nesting tree and binds it to its field names. Each
 * handle is derived from the one before, so the order of the steps matters.
 */
package unnamed;

final class PlayerDescriptorAssigner implements
        ServiceBootstrap {

    @Override
    public ServiceStatus assignDescriptors(
            Registry root) {
        // Stored first, because getDescriptor(), called on the next step, returns this field.
        PlayerDescriptors.fileDescriptor = root;
        // The player message is the registry's first type; its nested types 0 and 1 are bound
        // below as the set-state and event messages.
        PlayerDescriptors.playerDescriptor = PlayerDescriptors.getDescriptor()
                .getMessageTypes().get(0);
        PlayerDescriptors.playerAccessor = new Binding(
                PlayerDescriptors.playerDescriptor,
                new String[]{ "SetState", "PowerStateChanging" });
        PlayerDescriptors.setStateDescriptor = PlayerDescriptors.playerDescriptor
                .getNestedTypes().get(0);
        PlayerDescriptors.setStateAccessor = new Binding(
                PlayerDescriptors.setStateDescriptor, new String[]{ "StartResult", "Result" });
        // SetState follows the request and reply pattern: nested 0 is the StartResult with a
        // single Value field, nested 1 the Result with no fields.
        PlayerDescriptors.setStateStartResultDescriptor = PlayerDescriptors.setStateDescriptor
                .getNestedTypes().get(0);
        PlayerDescriptors.setStateStartResultAccessor = new Binding(
                PlayerDescriptors.setStateStartResultDescriptor,
                new String[]{ "Value" });
        PlayerDescriptors.setStateResultDescriptor = PlayerDescriptors.setStateDescriptor
                .getNestedTypes().get(1);
        PlayerDescriptors.setStateResultAccessor = new Binding(
                PlayerDescriptors.setStateResultDescriptor, new String[]{  });
        // The event message nests Subscribe, Publish and Unsubscribe at indices 0, 1 and 2, in the
        // same order as its field names.
        PlayerDescriptors.eventDescriptor = PlayerDescriptors.playerDescriptor
                .getNestedTypes().get(1);
        PlayerDescriptors.eventAccessor = new Binding(
                PlayerDescriptors.eventDescriptor, new String[]{ "Subscribe", "Publish",
                "Unsubscribe" });
        PlayerDescriptors.subscribeDescriptor = PlayerDescriptors.eventDescriptor
                .getNestedTypes().get(0);
        // Subscribe and Unsubscribe have no fields and get empty name arrays; of the three events
        // only Publish carries a State.
        PlayerDescriptors.subscribeAccessor = new Binding(
                PlayerDescriptors.subscribeDescriptor, new String[0]);
        PlayerDescriptors.publishDescriptor = PlayerDescriptors.eventDescriptor
                .getNestedTypes().get(1);
        PlayerDescriptors.publishAccessor = new Binding(
                PlayerDescriptors.publishDescriptor, new String[]{ "State" });
        PlayerDescriptors.unsubscribeDescriptor = PlayerDescriptors.eventDescriptor
                .getNestedTypes().get(2);
        PlayerDescriptors.unsubscribeAccessor = new Binding(
                PlayerDescriptors.unsubscribeDescriptor, new String[0]);
        return null;
    }
}
