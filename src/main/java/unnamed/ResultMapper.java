/*
 * Turns a DeviceRegistry into an Observable that emits the network info of each cached service,
 * using ItemExtractor; NetworkFragment uses it together with NewLoadResultFactory in its load
 * chain.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class ResultMapper implements Function {
    final NetworkFragment owner;

    ResultMapper(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        return Observable.fromIterable(((DeviceRegistry) o).getCachedServices())
                .map(new ItemExtractor(this));
    }
}
