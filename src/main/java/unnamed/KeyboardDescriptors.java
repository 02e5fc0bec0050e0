/*
 * Holds, in static fields, the registry root plus one handle and one binding for each part of the
 * keyboard service; DescriptorAssigner3 fills them in a fixed order. The static block runs once,
 * when the class is initialized. It passes the data array, MediaDescriptors' registry as the one
 * dependency, and a new assigner to Registry.a.
 */
package unnamed;

public final class KeyboardDescriptors {
    static Registry fileDescriptor;
    static Handle serviceDescriptor;
    static Binding serviceAccessor;
    static Handle keyDownDescriptor;
    static Binding keyDownAccessor;
    static Handle keyEventDescriptor;
    static Binding keyEventAccessor;
    static Handle keyDownResultDescriptor;
    static Binding keyDownResultAccessor;
    static Handle getTextDescriptor;
    static Binding getTextAccessor;
    static Handle getTextStartDescriptor;
    static Binding getTextStartAccessor;
    static Handle getTextResultDescriptor;
    static Binding getTextResultAccessor;
    static Handle getTextExceptionDescriptor;
    static Binding getTextExceptionAccessor;
    static Handle setTextDescriptor;
    static Binding setTextAccessor;
    static Handle setTextStartDescriptor;
    static Binding setTextStartAccessor;
    static Handle setTextResultDescriptor;
    static Binding setTextResultAccessor;
    static Handle setTextExceptionDescriptor;
    static Binding setTextExceptionAccessor;
    static Handle messageDescriptor;
    static Binding messageAccessor;
    /**
     * Returns fileDescriptor as stored, which is null until DescriptorAssigner3.a sets it; that
     * method itself reads the root back through here.
     */
    public static Registry getDescriptor() {
        return fileDescriptor;
    }
    static {
        String[] descriptorData = {
                "",
                "",
                "",
                ""
        };
        DescriptorAssigner3 assigner = new DescriptorAssigner3();
        Registry.a(
          descriptorData, 
          new Registry[] {
            MediaDescriptors.getFileDescriptor()
          }, 
          assigner);
    }
}
