/*
 * Static holder for the player registry and the handle and Binding of each of its messages. The
 * static block gives the encoded data, the media registry as a dependency and a
 * PlayerDescriptorAssigner to Registry.buildFrom, and that assigner fills every field.
 * getDescriptor returns the stored registry.
 */
package unnamed;

public final class PlayerDescriptors {

    static Handle playerDescriptor;
    static Binding playerAccessor;
    static Handle setStateDescriptor;
    static Binding setStateAccessor;
    static Handle setStateStartResultDescriptor;
    static Binding setStateStartResultAccessor;
    static Handle setStateResultDescriptor;
    static Binding setStateResultAccessor;
    static Handle eventDescriptor;
    static Binding eventAccessor;
    static Handle subscribeDescriptor;
    static Binding subscribeAccessor;
    static Handle publishDescriptor;
    static Binding publishAccessor;
    static Handle unsubscribeDescriptor;
    static Binding unsubscribeAccessor;
    /**
     * Root registry; the assigner sets it before deriving any handle from it.
     */
    static Registry fileDescriptor;

    static {
        String[] descriptorData = {
                "",
                "",
                ""
        };
        PlayerDescriptorAssigner assigner = new PlayerDescriptorAssigner();
        Registry.buildFrom(descriptorData,
                new Registry[]{
                        MediaDescriptors.getFileDescriptor()
                }, assigner);
    }

    public static Registry getDescriptor() {
        return fileDescriptor;
    }
}
