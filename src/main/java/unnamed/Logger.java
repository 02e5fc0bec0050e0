/*
 * Sink for log output that takes either a text message or a throwable; LogFacade forwards to it.
 */
package unnamed;

public interface Logger {
    void log(String message);

    void log(Throwable throwable);
}
