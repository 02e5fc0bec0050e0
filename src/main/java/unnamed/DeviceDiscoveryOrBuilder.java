/*
 * Read view of the device discovery payload, which can carry any of seven methods. Each method is
 * exposed as a presence check, a message getter and a builder-or-message view.
 */
package unnamed;

public interface DeviceDiscoveryOrBuilder extends MessageInterface {
    /**
     * DeviceDiscoveryHandler tests these presence checks in the order declared here and acts on
     * the first one that is set.
     */
    boolean hasSearchAsync();
    SearchAsync getSearchAsync();
    ConnectionResultOrBuilder getSearchAsyncOrBuilder();

    boolean hasSearchCancel();
    SearchCancel getSearchCancel();
    ConnectionOrBuilder getSearchCancelOrBuilder();

    boolean hasRegisterDevice();
    RegisterDevice getRegisterDevice();
    ChannelResultOrBuilder getRegisterDeviceOrBuilder();

    boolean hasUnregisterDevice();
    UnregisterDevice getUnregisterDevice();
    CommandOrBuilder getUnregisterDeviceOrBuilder();

    boolean hasGetResources();
    GetResources getGetResources();
    ServiceResultOrBuilder getGetResourcesOrBuilder();

    boolean hasGetNetworkInfo();
    GetNetworkInfo getGetNetworkInfo();
    BatchResultOrBuilder getGetNetworkInfoOrBuilder();

    boolean hasSearchProgressChanged();
    SearchProgressChanged getSearchProgressChanged();
    ActionOrBuilder getSearchProgressChangedOrBuilder();
}
