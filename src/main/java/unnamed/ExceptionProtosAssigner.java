/*
 * Stores the given bqq in ExceptionProtos and derives from it the exception descriptor, the nested
 * stack-frame descriptor and field accessors for both. It returns null.
 */
package unnamed;

final class ExceptionProtosAssigner implements bqr {
    @Override
    public final bqy a(bqq descriptor) {
        // Must come first, because the next line reads the value back through getFileDescriptor.
        ExceptionProtos.fileDescriptor = descriptor;
        // The exception descriptor is element 0 of a(); the stack-frame descriptor is element 0 of
        // its e().
        ExceptionProtos.exceptionDescriptor = (bqf) ExceptionProtos.getFileDescriptor().a().get(0);
        ExceptionProtos.exceptionFieldAccessors = new brq(ExceptionProtos.exceptionDescriptor, new String[]{"ClassName", "Message", "StackTrace", "Cause"});
        ExceptionProtos.stackFrameDescriptor = (bqf) ExceptionProtos.exceptionDescriptor.e().get(0);
        ExceptionProtos.stackFrameFieldAccessors = new brq(ExceptionProtos.stackFrameDescriptor, new String[]{"ClassName", "MethodName", "FileName", "LineNumber"});
        return null;
    }
}
