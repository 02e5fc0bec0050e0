/*
 * Read access to a stack frame's class, method and file names and its line number, each with a
 * presence check.
 */
package unnamed;

public interface StackFrameProtoOrBuilder extends bsp {
    String getClassName();

    bmo getClassNameBytes();

    String getFileName();

    bmo getFileNameBytes();

    int getLineNumber();

    String getMethodName();

    bmo getMethodNameBytes();

    boolean hasClassName();

    boolean hasFileName();

    boolean hasLineNumber();

    boolean hasMethodName();
}
