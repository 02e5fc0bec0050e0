/*
 * Makes a stream subscribe, and so run its upstream work, on RxJava's io scheduler, and deliver
 * its events on the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DefaultTransformer implements ObservableTransformer {
    @Override
    public final ObservableSource apply(Observable source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
