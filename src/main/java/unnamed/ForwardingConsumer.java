/*
 * Delegates each value to the wrapped consumer. fromEvent uses it as the disposer, so the detach
 * callback receives the listener on teardown.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ForwardingConsumer implements Consumer {
    final Consumer consumer;

    ForwardingConsumer(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object tDisposable) throws Exception {
        consumer.accept(tDisposable);
    }
}
