/*
 * Converts between Throwable and ExceptionProto in both directions. toProto copies the class name,
 * the message, every stack frame and, by recursion, the cause chain. fromProto walks the same
 * chain back, loading each class by name and choosing a constructor by which of message and cause
 * are set. A class that cannot be rebuilt becomes a DetailedServiceException, and recorded frames
 * are restored through StackFrameConverter.
 */
package unnamed;

import com.google.common.collect.FluentIterable;

public class ExceptionConverter {
    private static final String LOG_TAG = ExceptionConverter.class.getSimpleName();

    public static ExceptionProto toProto(Throwable th) {
        ExceptionProto.Builder builder = ExceptionProto.newBuilder().setClassName(th.getClass().getName());
        if (th.getMessage() != null) {
            builder.setMessage(th.getMessage());
        }
        if (th.getStackTrace() != null) {
            for (StackTraceElement stackTraceElement : th.getStackTrace()) {
                StackFrameProto.Builder frameBuilder = StackFrameProto.newBuilder();
                frameBuilder.setClassName(stackTraceElement.getClassName());
                frameBuilder.setMethodName(stackTraceElement.getMethodName());
                // An unset file name is turned back into null by StackFrameConverter.
                if (stackTraceElement.getFileName() != null) {
                    frameBuilder.setFileName(stackTraceElement.getFileName());
                }
                frameBuilder.setLineNumber(stackTraceElement.getLineNumber());
                builder.addStackTrace(frameBuilder);
            }
        }
        if (th.getCause() != null) {
            builder.setCause(toProto(th.getCause()));
        }
        return builder.build();
    }

    public static Exception fromProto(ExceptionProto exceptionProto) {
        Exception exception;
        String className = exceptionProto.getClassName();
        try {
            // The cause is decoded before the outer constructor runs; a cause that fails is
            // replaced by its own fallback and does not trigger this one. For example, message
            // plus cause selects the (String, Throwable) constructor, and message alone selects
            // (String).
            if (exceptionProto.hasCause()) {
                if (exceptionProto.hasMessage()) {
                    exception = (Exception) loadExceptionClass(className).getDeclaredConstructor(new Class[]{String.class, Throwable.class}).newInstance(new Object[]{exceptionProto.getMessage(), fromProto(exceptionProto.getCause())});
                } else {
                    exception = (Exception) loadExceptionClass(className).getDeclaredConstructor(new Class[]{Throwable.class}).newInstance(new Object[]{fromProto(exceptionProto.getCause())});
                }
            } else if (exceptionProto.hasMessage()) {
                exception = (Exception) loadExceptionClass(className).getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{exceptionProto.getMessage()});
            } else {
                exception = (Exception) loadExceptionClass(className).newInstance();
            }
        } catch (Exception ignored) {
            StringBuilder sb = new StringBuilder("UnknownRemoteException will be rethrown instead of ");
            sb.append(className);
            DetailedServiceException detailedServiceException = exceptionProto.hasMessage() ? new DetailedServiceException(exceptionProto.getMessage()) : new DetailedServiceException();
            detailedServiceException.prefix = className;
            exception = detailedServiceException;
        }
        // With no recorded frames, the exception keeps the stack captured when it was constructed
        // here.
        if (exceptionProto.getStackTraceCount() > 0) {
            exception.setStackTrace((StackTraceElement[]) FluentIterable.from(exceptionProto.getStackTraceList()).transform(new StackFrameConverter()).toArray(StackTraceElement.class));
        }
        return exception;
    }

    private static Class<? extends Exception> loadExceptionClass(String className) throws ClassNotFoundException {
        // initialize=false skips static initialization at lookup. asSubclass throws
        // ClassCastException for non-Exception classes, which fromProto catches.
        return Class.forName(className, false, ExceptionConverter.class.getClassLoader()).asSubclass(Exception.class);
    }
}
