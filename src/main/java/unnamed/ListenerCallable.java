/*
 * Resource supplier for RxHelpers.fromEvent. It asks the function for a listener bound to the
 * subject and passes that listener to the consumer, which attaches it. It then returns the
 * listener, so Observable.using later hands it to the disposer.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

final class ListenerCallable implements Callable {
    final Function function;
    final Subject scheduler;
    final Consumer consumer;

    ListenerCallable(Function function, Subject scheduler, Consumer consumer) {
        this.function = function;
        this.scheduler = scheduler;
        this.consumer = consumer;
    }

    @Override
    public final Object call() throws Exception {
        Object res = function.apply(scheduler);
        consumer.accept(res);
        return res;
    }
}
