/*
 * Holds the keypad file descriptor, plus the descriptors and accessors of its message types, as
 * static fields. DescriptorAssigner4 fills all of them during this class's static initialization,
 * and they stay null until then.
 */
package unnamed;

public final class KeypadProto {
	static ActionDescriptor keyDownFieldAccessors;

	static Descriptor startResultDescriptor;

	static ActionDescriptor resultFieldAccessors;

	static ActionDescriptor subscribeFieldAccessors;

	static ActionDescriptor publishFieldAccessors;

	static Descriptor unsubscribeDescriptor;

	static Descriptor keyDownDescriptor;

	static Descriptor subscribeDescriptor;

	static Descriptor resultDescriptor;

	static Descriptor keyDownEventDescriptor;

	static ActionDescriptor unsubscribeFieldAccessors;

	static ActionDescriptor startResultFieldAccessors;

	static Descriptor keypadDescriptor;

	static ActionDescriptor keypadFieldAccessors;

	static Descriptor publishDescriptor;

	static ActionDescriptor keyDownEventFieldAccessors;

	static FileDescriptor fileDescriptor;

	public static FileDescriptor getDescriptor()
	{
		return fileDescriptor;
	}

	static
	{
		String[] descriptorData = new String[4];
		descriptorData[0] = "";
		descriptorData[1] = "";
		descriptorData[2] = "";
		descriptorData[3] = "";
		// The assigner is passed along with the media descriptors file as the single dependency,
		// so that file must be available when this class loads.
		InitCallback assigner = new DescriptorAssigner4();
		FileDescriptor.a
				(descriptorData, new FileDescriptor[]{MediaDescriptors.getFileDescriptor()}, assigner);
	}

}
