/*
 * Guava Function that ExceptionConverter.fromProto uses to turn each StackFrameProto into a
 * StackTraceElement. An unset file name becomes null, and the line number passes through
 * unchanged.
 */
package unnamed;

import com.google.common.base.Function;

final class StackFrameConverter implements Function {
    @Override
    public final Object apply(Object obj) {
        StackFrameProto stackFrameProto = (StackFrameProto) obj;
        return new StackTraceElement(stackFrameProto.getClassName(), stackFrameProto.getMethodName(), stackFrameProto.hasFileName() ? stackFrameProto.getFileName() : null, stackFrameProto.getLineNumber());
    }
}
