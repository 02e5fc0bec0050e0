/*
 * Fills the static descriptor and accessor-table fields of ProtoDescriptors2 from a registry,
 * walking the device discovery schema by position. The three top-level messages are taken at
 * message indices 0, 1 and 2. The request and reply parts of each of the six method messages are
 * taken at nested indices 0 and 1. Each Binding pairs one descriptor with the field names its
 * accessors use. Every descriptor must therefore be assigned before the table that wraps it and
 * before any nested lookup made on it.
 */
package unnamed;

/**
 * Used as a ServiceBootstrap whose single init call assigns every field below.
 */
final class DescriptorInitializer2 implements ServiceBootstrap {
    // Resolves the message descriptors of the device discovery file and binds their field names.
    @Override
    public final ServiceStatus init(Registry registry) {
        // Assigned before any descriptor is resolved; each later line derives from getDescriptor()
        // or from a descriptor set earlier in this method.
        ProtoDescriptors2.descriptor = registry;
        // Message type 0 is the device discovery envelope. The code reads its nested types 0 to 6
        // in the order of the field names bound on the next line, so SearchAsync is nested 0 and
        // SearchProgressChanged is nested 6.
        ProtoDescriptors2.deviceDiscoveryDescriptor = (Handle) ProtoDescriptors2.getDescriptor().getMessageTypes().get(0);
        ProtoDescriptors2.deviceDiscoveryAccessorTable = new Binding(ProtoDescriptors2.deviceDiscoveryDescriptor, new String[]{"SearchAsync", "SearchCancel", "RegisterDevice", "UnregisterDevice", "GetResources", "GetNetworkInfo", "SearchProgressChanged",});
        // Each method message has StartResult, filled by DeviceDiscoveryClient on requests, at
        // nested index 0. It has Result, filled by DeviceDiscoveryHandler on replies, at index 1.
        ProtoDescriptors2.searchAsyncDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(0);
        ProtoDescriptors2.searchAsyncAccessorTable = new Binding(ProtoDescriptors2.searchAsyncDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.searchAsyncStartResultDescriptor = (Handle) ProtoDescriptors2.searchAsyncDescriptor.getNestedTypes().get(0);
        // ServiceTypes is the repeated field that startSearch fills with addAllServiceTypes.
        ProtoDescriptors2.searchAsyncStartResultAccessorTable = new Binding(ProtoDescriptors2.searchAsyncStartResultDescriptor, new String[]{"ServiceTypes",});
        ProtoDescriptors2.searchAsyncResultDescriptor = (Handle) ProtoDescriptors2.searchAsyncDescriptor.getNestedTypes().get(1);
        // An empty name array binds a message with no fields. The SearchAsync reply is one of
        // these, and the client checks only for its presence.
        ProtoDescriptors2.searchAsyncResultAccessorTable = new Binding(ProtoDescriptors2.searchAsyncResultDescriptor, new String[]{});
        ProtoDescriptors2.searchCancelDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.searchCancelAccessorTable = new Binding(ProtoDescriptors2.searchCancelDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.searchCancelStartResultDescriptor = (Handle) ProtoDescriptors2.searchCancelDescriptor.getNestedTypes().get(0);
        ProtoDescriptors2.searchCancelStartResultAccessorTable = new Binding(ProtoDescriptors2.searchCancelStartResultDescriptor, new String[]{});
        ProtoDescriptors2.searchCancelResultDescriptor = (Handle) ProtoDescriptors2.searchCancelDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.searchCancelResultAccessorTable = new Binding(ProtoDescriptors2.searchCancelResultDescriptor, new String[]{});
        ProtoDescriptors2.registerDeviceDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(2);
        ProtoDescriptors2.registerDeviceAccessorTable = new Binding(ProtoDescriptors2.registerDeviceDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.registerDeviceStartResultDescriptor = (Handle) ProtoDescriptors2.registerDeviceDescriptor.getNestedTypes().get(0);
        // Uri is the single request field for both RegisterDevice and UnregisterDevice. Their
        // replies carry one Result field, which the client reads as a boolean.
        ProtoDescriptors2.registerDeviceStartResultAccessorTable = new Binding(ProtoDescriptors2.registerDeviceStartResultDescriptor, new String[]{"Uri",});
        ProtoDescriptors2.registerDeviceResultDescriptor = (Handle) ProtoDescriptors2.registerDeviceDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.registerDeviceResultAccessorTable = new Binding(ProtoDescriptors2.registerDeviceResultDescriptor, new String[]{"Result",});
        ProtoDescriptors2.unregisterDeviceDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(3);
        ProtoDescriptors2.unregisterDeviceAccessorTable = new Binding(ProtoDescriptors2.unregisterDeviceDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.unregisterDeviceStartResultDescriptor = (Handle) ProtoDescriptors2.unregisterDeviceDescriptor.getNestedTypes().get(0);
        ProtoDescriptors2.unregisterDeviceStartResultAccessorTable = new Binding(ProtoDescriptors2.unregisterDeviceStartResultDescriptor, new String[]{"Uri",});
        ProtoDescriptors2.unregisterDeviceResultDescriptor = (Handle) ProtoDescriptors2.unregisterDeviceDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.unregisterDeviceResultAccessorTable = new Binding(ProtoDescriptors2.unregisterDeviceResultDescriptor, new String[]{"Result",});
        ProtoDescriptors2.getResourcesDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(4);
        ProtoDescriptors2.getResourcesAccessorTable = new Binding(ProtoDescriptors2.getResourcesDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.getResourcesStartResultDescriptor = (Handle) ProtoDescriptors2.getResourcesDescriptor.getNestedTypes().get(0);
        // GetResources takes an Id and replies with a Result field that the client reads as a list
        // of media items.
        ProtoDescriptors2.getResourcesStartResultAccessorTable = new Binding(ProtoDescriptors2.getResourcesStartResultDescriptor, new String[]{"Id",});
        ProtoDescriptors2.getResourcesResultDescriptor = (Handle) ProtoDescriptors2.getResourcesDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.getResourcesResultAccessorTable = new Binding(ProtoDescriptors2.getResourcesResultDescriptor, new String[]{"Result",});
        ProtoDescriptors2.getNetworkInfoDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(5);
        ProtoDescriptors2.getNetworkInfoAccessorTable = new Binding(ProtoDescriptors2.getNetworkInfoDescriptor, new String[]{"StartResult", "Result",});
        ProtoDescriptors2.getNetworkInfoStartResultDescriptor = (Handle) ProtoDescriptors2.getNetworkInfoDescriptor.getNestedTypes().get(0);
        // GetNetworkInfo sends an empty request, and its reply carries one NetworkInfo in Result.
        ProtoDescriptors2.getNetworkInfoStartResultAccessorTable = new Binding(ProtoDescriptors2.getNetworkInfoStartResultDescriptor, new String[]{});
        ProtoDescriptors2.getNetworkInfoResultDescriptor = (Handle) ProtoDescriptors2.getNetworkInfoDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.getNetworkInfoResultAccessorTable = new Binding(ProtoDescriptors2.getNetworkInfoResultDescriptor, new String[]{"Result",});
        ProtoDescriptors2.searchProgressChangedDescriptor = (Handle) ProtoDescriptors2.deviceDiscoveryDescriptor.getNestedTypes().get(6);
        // SearchProgressChanged has no request/reply pair. Its nested messages Subscribe, Publish
        // and Unsubscribe sit at indices 0, 1 and 2, and only Publish carries a field, Args.
        ProtoDescriptors2.searchProgressChangedAccessorTable = new Binding(ProtoDescriptors2.searchProgressChangedDescriptor, new String[]{"Subscribe", "Publish", "Unsubscribe",});
        ProtoDescriptors2.subscribeDescriptor = (Handle) ProtoDescriptors2.searchProgressChangedDescriptor.getNestedTypes().get(0);
        ProtoDescriptors2.subscribeAccessorTable = new Binding(ProtoDescriptors2.subscribeDescriptor, new String[]{});
        ProtoDescriptors2.publishDescriptor = (Handle) ProtoDescriptors2.searchProgressChangedDescriptor.getNestedTypes().get(1);
        ProtoDescriptors2.publishAccessorTable = new Binding(ProtoDescriptors2.publishDescriptor, new String[]{"Args",});
        ProtoDescriptors2.unsubscribeDescriptor = (Handle) ProtoDescriptors2.searchProgressChangedDescriptor.getNestedTypes().get(2);
        ProtoDescriptors2.unsubscribeAccessorTable = new Binding(ProtoDescriptors2.unsubscribeDescriptor, new String[]{});
        // Top-level message 1 is the network description that getNetworkInfo returns, with its
        // four fields in the order listed.
        ProtoDescriptors2.networkInfoDescriptor = (Handle) ProtoDescriptors2.getDescriptor().getMessageTypes().get(1);
        ProtoDescriptors2.networkInfoAccessorTable = new Binding(ProtoDescriptors2.networkInfoDescriptor, new String[]{"NetworkUri", "Name", "IconResId", "SupportedServiceTypes",});
        // Top-level message 2 is the progress event carried in Publish.Args; its Action field
        // holds a SearchAction.
        ProtoDescriptors2.searchProgressDescriptor = (Handle) ProtoDescriptors2.getDescriptor().getMessageTypes().get(2);
        ProtoDescriptors2.searchProgressAccessorTable = new Binding(ProtoDescriptors2.searchProgressDescriptor, new String[]{"Action", "Progress", "Max", "Message", "MediaItem",});
        // Returns null rather than a ServiceStatus, so a caller that reads the result gets null.
        return null;
    }
}
