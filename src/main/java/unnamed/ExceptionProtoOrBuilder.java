/*
 * Read access to an exception record: class name and message strings (each also as bmo), a
 * repeated list of StackFrameProto, and a nested ExceptionProto cause, which lets the records
 * chain.
 */
package unnamed;

import java.util.List;

public interface ExceptionProtoOrBuilder extends bsp {
    ExceptionProto getCause();

    ExceptionProtoOrBuilder getCauseOrBuilder();

    String getClassName();

    bmo getClassNameBytes();

    String getMessage();

    bmo getMessageBytes();

    StackFrameProto getStackTrace(int i);

    int getStackTraceCount();

    List<StackFrameProto> getStackTraceList();

    StackFrameProtoOrBuilder getStackTraceOrBuilder(int i);

    List<? extends StackFrameProtoOrBuilder> getStackTraceOrBuilderList();

    boolean hasCause();

    boolean hasClassName();

    boolean hasMessage();
}
