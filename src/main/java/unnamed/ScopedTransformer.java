/*
 * Taps a stream's subscribe, next, error and complete signals and reports each one to the stored
 * observer through the four helper callbacks.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;

final class ScopedTransformer implements ObservableTransformer {
    final Observer source;

    ScopedTransformer(Observer source) {
        this.source = source;
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        // Only side-effect operators are used, so downstream subscribers still see the original
        // items and terminal events.
        return upstream.doOnSubscribe(new ResultConsumer(this)).doOnNext(new NextConsumer(this)).doOnError(new ErrorConsumer(this)).doOnComplete(new CompleteAction(this));
    }
}
