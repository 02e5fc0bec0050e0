/*
 * Read-only view over a message holding fifteen optional sub-messages, each reachable through a
 * has check, a value getter and an OrBuilder getter. The fifteen names and their order match the
 * device accessor names that DescriptorAssigner passes to ActionDescriptor, so the two lists line
 * up one to one; a field added here lines up only if its name is added there in the same position.
 */
package unnamed;

public interface MessageOrBuilder extends MessageInterface {
    /**
     * Error is first here and also at position 0 of the device accessor names.
     */
    boolean hasError();
    ExceptionProto getError();
    ExceptionProtoOrBuilder getErrorOrBuilder();

    boolean hasServiceMetadata();
    ServiceMetadata getServiceMetadata();
    ServiceMetadataOrBuilder getServiceMetadataOrBuilder();

    boolean hasNetwork();
    Network getNetwork();
    NetworkOrBuilder getNetworkOrBuilder();

    boolean hasDeviceDiscovery();
    DeviceDiscovery getDeviceDiscovery();
    DeviceDiscoveryOrBuilder getDeviceDiscoveryOrBuilder();

    boolean hasDevice();
    Device getDevice();
    DeviceMethodsOrBuilder getDeviceOrBuilder();

    boolean hasMediaPlayer();
    ServiceInfo getMediaPlayer();
    MediaPlayerRequestOrBuilder getMediaPlayerOrBuilder();

    boolean hasFileBrowser();
    FileBrowser getFileBrowser();
    FileBrowserOrBuilder getFileBrowserOrBuilder();

    boolean hasVolume();
    Volume getVolume();
    VolumePayload getVolumeOrBuilder();

    boolean hasPlayList();
    PlayListMessage getPlayList();
    PlayListRequestOrBuilder getPlayListOrBuilder();

    boolean hasKeyboard();
    Keyboard getKeyboard();
    KeyboardOrBuilder getKeyboardOrBuilder();

    boolean hasNmtKeypad();
    NmtKeypad getNmtKeypad();
    NmtKeypadOrBuilder getNmtKeypadOrBuilder();

    boolean hasKeypad();
    KeypadMessage getKeypad();
    KeypadOrBuilder getKeypadOrBuilder();

    boolean hasPower();
    Power getPower();
    PowerInterfaceOrBuilder getPowerOrBuilder();

    boolean hasNmjNavigator();
    NmjNavigator getNmjNavigator();
    NavigatorOrBuilder getNmjNavigatorOrBuilder();

    boolean hasRadio();
    Radio getRadio();
    RadioMessageOrBuilder getRadioOrBuilder();
}
