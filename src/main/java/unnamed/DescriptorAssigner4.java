/*
 * Fills KeypadProto's static descriptor and accessor fields once the file descriptor is built,
 * walking nested message types by position: the keypad message first, then its two children, then
 * their children. Each ActionDescriptor pairs a descriptor with the field names its message
 * exposes, such as KeyDown and KeyDownEvent, which match the has and get methods of
 * KeypadOrBuilder.
 */
package unnamed;

final class DescriptorAssigner4 implements InitCallback {

	@Override
	public InitResult assignDescriptors(FileDescriptor root)
	{
		KeypadProto.fileDescriptor = root;
		KeypadProto.keypadDescriptor = KeypadProto.getDescriptor().a().get(0);
		KeypadProto.keypadFieldAccessors = new ActionDescriptor(KeypadProto.keypadDescriptor,
                new String[]{"KeyDown", "KeyDownEvent",});
		// Positions 0 and 1 under the keypad message are taken as the key down and key down event
		// types, so this order must match the descriptor data or accessors bind to the wrong type.
		KeypadProto.keyDownDescriptor = KeypadProto.keypadDescriptor.e()
				.get(0);
		KeypadProto.keyDownFieldAccessors = new ActionDescriptor(KeypadProto.keyDownDescriptor,
                new String[]{"StartResult", "Result",});
		KeypadProto.startResultDescriptor = KeypadProto.keyDownDescriptor.e()
				.get(0);
		KeypadProto.startResultFieldAccessors = new ActionDescriptor(KeypadProto.startResultDescriptor,
                new String[]{"KeypadKey",});
		KeypadProto.resultDescriptor = KeypadProto.keyDownDescriptor.e()
				.get(1);
		KeypadProto.resultFieldAccessors = new ActionDescriptor(KeypadProto.resultDescriptor,
                new String[]{});
		KeypadProto.keyDownEventDescriptor = KeypadProto.keypadDescriptor.e()
				.get(1);
		KeypadProto.keyDownEventFieldAccessors = new ActionDescriptor(KeypadProto.keyDownEventDescriptor,
                new String[]{"Subscribe", "Publish", "Unsubscribe",});
		KeypadProto.subscribeDescriptor = KeypadProto.keyDownEventDescriptor.e()
				.get(0);
		KeypadProto.subscribeFieldAccessors = new ActionDescriptor(KeypadProto.subscribeDescriptor,
                new String[]{});
		KeypadProto.publishDescriptor = KeypadProto.keyDownEventDescriptor.e()
				.get(1);
		KeypadProto.publishFieldAccessors = new ActionDescriptor(KeypadProto.publishDescriptor,
                new String[]{"KeypadKey",});
		KeypadProto.unsubscribeDescriptor = KeypadProto.keyDownEventDescriptor.e()
				.get(2);
		KeypadProto.unsubscribeFieldAccessors = new ActionDescriptor(KeypadProto.unsubscribeDescriptor,
                new String[]{});
		return null;
	}

}
