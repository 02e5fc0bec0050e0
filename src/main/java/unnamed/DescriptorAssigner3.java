/*
 * Fills every static handle and binding in KeyboardDescriptors from a root Registry by walking a
 * fixed tree by position. The root gives serviceDescriptor at index 0 and messageDescriptor at
 * index 1. Under serviceDescriptor, positions 0, 1 and 2 are stored as the KeyDown, GetText and
 * SetText handles. Under each of those, the request, result and exception parts follow in that
 * order. Each handle is paired with a Binding that lists the field names of that part.
 */
package unnamed;

final class DescriptorAssigner3 implements ServiceBootstrap {

    /**
     * Each child handle is read from a field set a few lines earlier, so the steps cannot be
     * reordered. fileDescriptor must be stored first because later lines reach the root through
     * getDescriptor() rather than through the root parameter. The method returns null, so the
     * caller gets no ServiceStatus.
     */
    @Override
    public ServiceStatus a(
        Registry root) {
        KeyboardDescriptors.fileDescriptor = root;
        KeyboardDescriptors.serviceDescriptor = KeyboardDescriptors.getDescriptor().a().get(0);
        // The name arrays match the OrBuilder interfaces: KeyDown, GetText and SetText are the
        // three calls, and StartResult, Result and Exception are the parts of each call.
        KeyboardDescriptors.serviceAccessor = new Binding(KeyboardDescriptors.serviceDescriptor, new String[] { "KeyDown", "GetText", "SetText" });
        KeyboardDescriptors.keyDownDescriptor = KeyboardDescriptors.serviceDescriptor.e().get(0);
        KeyboardDescriptors.keyDownAccessor = new Binding(KeyboardDescriptors.keyDownDescriptor, new String[] { "StartResult", "Result" });
        KeyboardDescriptors.keyEventDescriptor = KeyboardDescriptors.keyDownDescriptor.e().get(0);
        KeyboardDescriptors.keyEventAccessor = new Binding(KeyboardDescriptors.keyEventDescriptor, new String[] { "CharCode", "KeyCode" });
        KeyboardDescriptors.keyDownResultDescriptor = KeyboardDescriptors.keyDownDescriptor.e().get(1);
        // An empty name array marks a part with no named fields, matching the OrBuilder interfaces
        // that add no accessors, such as KeyDownResultOrBuilder.
        KeyboardDescriptors.keyDownResultAccessor = new Binding(KeyboardDescriptors.keyDownResultDescriptor, new String[] {  });
        KeyboardDescriptors.getTextDescriptor = KeyboardDescriptors.serviceDescriptor.e().get(1);
        KeyboardDescriptors.getTextAccessor = new Binding(KeyboardDescriptors.getTextDescriptor, new String[] { "StartResult", "Result", "Exception" });
        KeyboardDescriptors.getTextStartDescriptor = KeyboardDescriptors.getTextDescriptor.e().get(0);
        KeyboardDescriptors.getTextStartAccessor = new Binding(KeyboardDescriptors.getTextStartDescriptor, new String[] {  });
        KeyboardDescriptors.getTextResultDescriptor = KeyboardDescriptors.getTextDescriptor.e().get(1);
        KeyboardDescriptors.getTextResultAccessor = new Binding(KeyboardDescriptors.getTextResultDescriptor, new String[] { "Result" });
        KeyboardDescriptors.getTextExceptionDescriptor = KeyboardDescriptors.getTextDescriptor.e().get(2);
        // The GetText and SetText errors each name a single TextEditNotActiveException case, the
        // only error that KeyboardClient turns into InactiveRemoteException.
        KeyboardDescriptors.getTextExceptionAccessor = new Binding(KeyboardDescriptors.getTextExceptionDescriptor, new String[] { "TextEditNotActiveException" });
        KeyboardDescriptors.setTextDescriptor = KeyboardDescriptors.serviceDescriptor.e().get(2);
        KeyboardDescriptors.setTextAccessor = new Binding(KeyboardDescriptors.setTextDescriptor, new String[] { "StartResult", "Result", "Exception" });
        KeyboardDescriptors.setTextStartDescriptor = KeyboardDescriptors.setTextDescriptor.e().get(0);
        KeyboardDescriptors.setTextStartAccessor = new Binding(KeyboardDescriptors.setTextStartDescriptor, new String[] { "Text" });
        KeyboardDescriptors.setTextResultDescriptor = KeyboardDescriptors.setTextDescriptor.e().get(1);
        KeyboardDescriptors.setTextResultAccessor = new Binding(KeyboardDescriptors.setTextResultDescriptor, new String[] {  });
        KeyboardDescriptors.setTextExceptionDescriptor = KeyboardDescriptors.setTextDescriptor.e().get(2);
        KeyboardDescriptors.setTextExceptionAccessor = new Binding(KeyboardDescriptors.setTextExceptionDescriptor, new String[] { "TextEditNotActiveException" });
        // The second handle at root level sits outside the service tree; its one name, Message,
        // matches MessageOrBuilder2.
        KeyboardDescriptors.messageDescriptor = KeyboardDescriptors.getDescriptor().a().get(1);
        KeyboardDescriptors.messageAccessor = new Binding(KeyboardDescriptors.messageDescriptor, new String[] { "Message" });
        return null;
    }

    DescriptorAssigner3() {
    }
}
