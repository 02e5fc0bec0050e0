/*
 * Callback that receives the built device protocol file descriptor and stores it in DeviceProto2.
 * It then walks the file's message tree, saving each message type descriptor together with an
 * ActionDescriptor made from that type and its field names. The statements must run in this order,
 * because each lookup reads a descriptor that an earlier statement saved.
 */
package unnamed;

final class DescriptorAssigner5 implements DescriptorInitializer
{
	@Override
	public final InitResult assignDescriptors(ProtoFileDescriptor fileDescriptor)
	{
		// Stored first because getDescriptor() on the next line reads this field.
		DeviceProto2.descriptor = fileDescriptor;
		DeviceProto2.networkDescriptor = DeviceProto2.getDescriptor().getMessageTypes().get(0);
		// Network's nested types are read by position: index 0 as GetDeviceIds and index 1 as
		// DeviceListChanged, so changing an index binds the wrong type to a field.
		DeviceProto2.networkFieldAccessorTable = new ActionDescriptor(DeviceProto2.networkDescriptor, new String[] { "GetDeviceIds", "DeviceListChanged" });DeviceProto2.getDeviceIdsDescriptor = DeviceProto2.networkDescriptor.getNestedTypes().get(0);
		DeviceProto2.getDeviceIdsFieldAccessorTable = new ActionDescriptor(DeviceProto2.getDeviceIdsDescriptor, new String[] { "StartResult", "Result" });DeviceProto2.startResultDescriptor = DeviceProto2.getDeviceIdsDescriptor.getNestedTypes().get(0);
		// An empty name array gives a message with no fields, as here for the start result and
		// below for subscribe and unsubscribe.
		DeviceProto2.startResultFieldAccessorTable = new ActionDescriptor(DeviceProto2.startResultDescriptor, new String[0]);DeviceProto2.deviceIdsResultDescriptor = DeviceProto2.getDeviceIdsDescriptor.getNestedTypes().get(1);
		DeviceProto2.deviceIdsResultFieldAccessorTable = new ActionDescriptor(DeviceProto2.deviceIdsResultDescriptor, new String[] { "Result" });DeviceProto2.deviceListChangedDescriptor = DeviceProto2.networkDescriptor.getNestedTypes().get(1);
		DeviceProto2.deviceListChangedFieldAccessorTable = new ActionDescriptor(DeviceProto2.deviceListChangedDescriptor, new String[] { "Subscribe", "Publish", "Unsubscribe" });DeviceProto2.subscribeDescriptor = DeviceProto2.deviceListChangedDescriptor.getNestedTypes().get(0);
		DeviceProto2.subscribeFieldAccessorTable = new ActionDescriptor(DeviceProto2.subscribeDescriptor, new String[0]);DeviceProto2.publishDescriptor = DeviceProto2.deviceListChangedDescriptor.getNestedTypes().get(1);
		// Publish is given five field names in this order, the same order as the PublishOrBuilder2
		// accessors.
		DeviceProto2.publishFieldAccessorTable = new ActionDescriptor(DeviceProto2.publishDescriptor, new String[] { "ListChangedType", "OldIndex", "NewIndex", "OldItem", "NewItem" });DeviceProto2.unsubscribeDescriptor = DeviceProto2.deviceListChangedDescriptor.getNestedTypes().get(2);
		DeviceProto2.unsubscribeFieldAccessorTable = new ActionDescriptor(DeviceProto2.unsubscribeDescriptor, new String[0]);
		// Returns null, so every result reaches callers only through the DeviceProto2 static
		// fields.
		return null;
	}
}
