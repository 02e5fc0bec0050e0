/*
 * Holds the static descriptor and field-accessor objects for the exception and stack-frame
 * messages. All of them stay null until ExceptionProtosAssigner.a assigns them.
 */
package unnamed;

public final class ExceptionProtos {
    static bqf exceptionDescriptor;
    static brq exceptionFieldAccessors;
    static bqf stackFrameDescriptor;
    static brq stackFrameFieldAccessors;
    static bqq fileDescriptor;

    static {
        String[] descriptorData = {""};
        ExceptionProtosAssigner assigner = new ExceptionProtosAssigner();
        bqq.a(descriptorData, new bqq[0], assigner);
    }

    public static bqq getFileDescriptor() {
        return fileDescriptor;
    }
}
