/*
 * Holds the descriptors and field accessors for the service-metadata messages.
 * ServiceProtoInitializer fills all of them. The static block passes the descriptor data, the
 * media file descriptor it depends on and that initializer to FileDescriptor.a. getDescriptor
 * returns whatever file descriptor the initializer stored.
 */
package unnamed;

public final class ServiceProto
{
  static Descriptor serviceDescriptor;
  static ActionDescriptor serviceAccessor;
  static Descriptor getServiceInfoDescriptor;
  static ActionDescriptor getServiceInfoAccessor;
  static Descriptor startResultDescriptor;
  static ActionDescriptor startResultAccessor;
  static Descriptor resultDescriptor;
  static ActionDescriptor resultAccessor;
  static Descriptor infoDescriptor;
  static ActionDescriptor infoAccessor;
  static Descriptor versionDescriptor;
  static ActionDescriptor versionAccessor;
  static FileDescriptor fileDescriptor;
  
  public static FileDescriptor getDescriptor()
  {
    return fileDescriptor;
  }
  
  static
  {
    String[] descriptorData = { "", "" };
    ServiceProtoInitializer initializer = new ServiceProtoInitializer();
    FileDescriptor.a(descriptorData, new FileDescriptor[] { MediaDescriptors.getFileDescriptor() }, initializer);
  }
}
