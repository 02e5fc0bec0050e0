/*
 * RxJava Function that ignores its input and returns an Observable which runs one discovery pass
 * through DiscoveryCallable2 when subscribed.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class DiscoveryExecutor implements Function {
    final UpnpService owner;

    DiscoveryExecutor(UpnpService uservice) {
        super();
        owner = uservice;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.fromCallable(new DiscoveryCallable2(this));
    }
}
