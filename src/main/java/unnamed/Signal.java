/*
 * Auto-resetting flag for passing a wake-up between threads: signal sets it and wakes one waiter
 * on the private lock, and await waits for the flag and consumes it.
 */
package unnamed;

import lombok.SneakyThrows;

public final class Signal {

    private final Object lock = new Object();

    public volatile boolean signaled = false;

    public Signal(boolean z) {
        signaled = z;
    }

    public final void signal() {
        synchronized (lock) {
            signaled = true;
            lock.notify();
        }

    }

    @SneakyThrows
    public final boolean await(int i) {

        synchronized (lock) {
            if (!signaled) {
                // Waits up to i milliseconds; 0 means no limit.
                lock.wait(i);
            }
            if (!signaled) {
                return false;
            }
            this.signaled = false;
            return true;
        }
    }
}
