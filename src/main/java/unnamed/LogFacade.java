/*
 * Static entry point that forwards messages and throwables to a Logger, which is fetched from
 * ServiceLocator on first use and cached in a static field.
 */
package unnamed;

public class LogFacade {
    private static Logger logger;

    /**
     * synchronized, so that concurrent first calls look the logger up only once.
     */
    private static synchronized Logger getLogger() {
        if (logger == null) {
            logger = ServiceLocator.INSTANCE.getInstance(Logger.class);
            // Only checked when assertions are enabled.
            assert (logger != null);
        }
        return logger;
    }

    public static void log(Throwable throwable) {
        LogFacade.getLogger().log(throwable);
    }

    public static void log(String message) {
        LogFacade.getLogger().log(message);
    }
}
