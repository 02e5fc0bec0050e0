/*
 * Holds either a task's value or the exception it threw; a null error means success.
 */
package unnamed;

public final class TaskResult<T> {

    Exception error;

    T value;

    public TaskResult(Exception error) {
        this.error = error;
    }

    public TaskResult(T value) {
        this.value = value;
    }
}
