package unnamed;

import java.util.concurrent.Callable;

final class ListenerCallable implements Callable {
    final Mapper function;
    final EventRelay scheduler;
    final Callback consumer;

    ListenerCallable(Mapper function, EventRelay scheduler, Callback consumer) {
        this.function = function;
        this.scheduler = scheduler;
        this.consumer = consumer;
    }

    @Override
    public final Object call() {
        Object res = function.apply(scheduler);
        consumer.accept(res);
        return res;
    }
}
