/*
 * Holds the device protocol descriptors: the file descriptor and, for each message type, a type
 * descriptor with its ActionDescriptor. The static initializer builds the file on top of the media
 * descriptor file, and DescriptorAssigner5 stores the results in these fields.
 */
package unnamed;

public final class DeviceProto2
{
  static MessageTypeDescriptor networkDescriptor;
  static ActionDescriptor networkFieldAccessorTable;
  static MessageTypeDescriptor getDeviceIdsDescriptor;
  static ActionDescriptor getDeviceIdsFieldAccessorTable;
  static MessageTypeDescriptor startResultDescriptor;
  static ActionDescriptor startResultFieldAccessorTable;
  static MessageTypeDescriptor deviceIdsResultDescriptor;
  static ActionDescriptor deviceIdsResultFieldAccessorTable;
  static MessageTypeDescriptor deviceListChangedDescriptor;
  static ActionDescriptor deviceListChangedFieldAccessorTable;
  static MessageTypeDescriptor subscribeDescriptor;
  static ActionDescriptor subscribeFieldAccessorTable;
  static MessageTypeDescriptor publishDescriptor;
  static ActionDescriptor publishFieldAccessorTable;
  static MessageTypeDescriptor unsubscribeDescriptor;
  static ActionDescriptor unsubscribeFieldAccessorTable;
  static ProtoFileDescriptor descriptor;

  static
  {
    String[] descriptorData = { 
      "", 
      "", 
      "" };

    // DescriptorAssigner5, the initializer passed here, is what fills the static fields; the
    // return value of buildFrom is not kept.
    DescriptorInitializer initializer = new DescriptorAssigner5();ProtoFileDescriptor.buildFrom(descriptorData, new ProtoFileDescriptor[] { MediaDescriptors.getFileDescriptor() }, initializer);
  }

  public static ProtoFileDescriptor getDescriptor()
  {
    return descriptor;
  }
}
