/*
 * Turns the DeviceServiceManager made by RequestCallable into an Observable of ProgressStep values
 * backed by a new MediaSourceEmitter. Nothing is transferred until someone subscribes.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;

final class MediaSourceFunction implements Function {
    final CastDeviceSelectListener parent;

    MediaSourceFunction(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(final Object o) {
        final DeviceServiceManager request = (DeviceServiceManager) o;
        final MediaSourceEmitter source = new MediaSourceEmitter(this, request);
        ObjectHelper.requireNonNull(source, "source is null");
        // Wrapping ObservableCreate in onAssembly after the null check is what Observable.create
        // does.
        return RxJavaPlugins.onAssembly(new ObservableCreate(source));
    }
}
