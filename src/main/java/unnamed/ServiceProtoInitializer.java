/*
 * Callback that stores the file descriptor it receives in ServiceProto and derives every message
 * descriptor and accessor from it. The three top-level descriptors are taken by index 0, 1 and 2.
 * The start-result and result descriptors are taken by index 0 and 1 from the GetServiceInfo
 * descriptor. Each accessor pairs a descriptor with its field names in the order given; for
 * example, Version is paired with Major, Minor, Build and Revision.
 */
package unnamed;

final class ServiceProtoInitializer
  implements InitCallback
{
  @Override
  public final InitResult assignDescriptors(FileDescriptor descriptor)
  {
    // Must be stored first, because every following line reads it back through
    // ServiceProto.getDescriptor.
    ServiceProto.fileDescriptor = descriptor;
    ServiceProto.serviceDescriptor = (Descriptor)ServiceProto.getDescriptor().a().get(0);
    ServiceProto.serviceAccessor = new ActionDescriptor(ServiceProto.serviceDescriptor, new String[] { "GetServiceInfo" });
    ServiceProto.getServiceInfoDescriptor = (Descriptor)ServiceProto.serviceDescriptor.e().get(0);
    ServiceProto.getServiceInfoAccessor = new ActionDescriptor(ServiceProto.getServiceInfoDescriptor, new String[] { "StartResult", "Result" });
    ServiceProto.startResultDescriptor = (Descriptor)ServiceProto.getServiceInfoDescriptor.e().get(0);
    // The start result is given an empty name list, matching its lack of fields.
    ServiceProto.startResultAccessor = new ActionDescriptor(ServiceProto.startResultDescriptor, new String[0]);
    ServiceProto.resultDescriptor = (Descriptor)ServiceProto.getServiceInfoDescriptor.e().get(1);
    ServiceProto.resultAccessor = new ActionDescriptor(ServiceProto.resultDescriptor, new String[] { "Result" });
    ServiceProto.infoDescriptor = (Descriptor)ServiceProto.getDescriptor().a().get(1);
    ServiceProto.infoAccessor = new ActionDescriptor(ServiceProto.infoDescriptor, new String[] { "ServiceUid", "ServiceType", "Name", "Description", "Version" });
    ServiceProto.versionDescriptor = (Descriptor)ServiceProto.getDescriptor().a().get(2);
    ServiceProto.versionAccessor = new ActionDescriptor(ServiceProto.versionDescriptor, new String[] { "Major", "Minor", "Build", "Revision" });
    return null;
  }
}
