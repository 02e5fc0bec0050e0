/*
 * Maps a DeviceRegistry to an observable of one Integer: the saved media player's index from
 * BookmarkedDeviceLookup, or -1. The lookup is first wrapped in an error-resume stage using
 * ConnectionErrorRecovery. That stage is then wrapped in a timed timeout on the computation
 * scheduler, which switches to a -1 observable after 15 seconds. The operator objects are built
 * directly and passed through RxJavaPlugins.onAssembly, as the library's own operator methods do.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import na.remote.client.SplashScreenActivity;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.internal.operators.observable.ObservableTimeoutTimed;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class ConnectionRetryMapper implements Function {
    final SplashScreenActivity activity;

    public ConnectionRetryMapper(SplashScreenActivity activity) {
        this.activity = activity;
    }

    // Looks up the saved media player; errors and a 15 second timeout both yield -1.
    @Override
    public final Object apply(Object registry) {
        DeviceRegistry deviceList = (DeviceRegistry) registry;

        // fromCallable defers the lookup until subscription, so no bookmark registration happens
        // when apply returns.
        Observable lookupDevice = Observable.fromCallable(new BookmarkedDeviceLookup(this, deviceList));

        ConnectionErrorRecovery connectionRecovery = new ConnectionErrorRecovery(this);

        ObjectHelper.requireNonNull(connectionRecovery, "resumeFunction is null");

        Observable exportedAudio = RxJavaPlugins.onAssembly(new ObservableOnErrorNext(lookupDevice, connectionRecovery, false));

        TimeUnit timeUnit = TimeUnit.SECONDS;

        Observable fallbackObs = Observable.just(Integer.valueOf(-1));

        ObjectHelper.requireNonNull(fallbackObs, "other is null");

        Scheduler scheduler = Schedulers.computation();

        ObjectHelper.requireNonNull(timeUnit, "timeUnit is null");

        ObjectHelper.requireNonNull(scheduler, "scheduler is null");

        // The timeout wraps the error-handled stage, so its 15 second limit covers the lookup and
        // the recovery together. fallbackObs is subscribed only if no item arrives in time.
        ObservableTimeoutTimed exported = new ObservableTimeoutTimed(exportedAudio, 15L, timeUnit, scheduler, fallbackObs);


        return RxJavaPlugins.onAssembly(exported);
    }
}
