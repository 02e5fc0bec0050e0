package unnamed;

final class StackFrameConverter implements bds {
    @Override
    public final Object a(Object obj) {
        StackFrameProto stackFrameProto = (StackFrameProto) obj;
        return new StackTraceElement(stackFrameProto.getClassName(), stackFrameProto.getMethodName(), stackFrameProto.hasFileName() ? stackFrameProto.getFileName() : null, stackFrameProto.getLineNumber());
    }
}
