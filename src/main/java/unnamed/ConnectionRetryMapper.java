package unnamed;

import java.util.concurrent.TimeUnit;

import na.remote.client.SplashScreenActivity;

public final class ConnectionRetryMapper implements Mapper {
    final SplashScreenActivity activity;

    public ConnectionRetryMapper(SplashScreenActivity activity) {
        this.activity = activity;
    }

    // Looks up the saved media player; errors and a 15 second timeout both yield -1.
    @Override
    public final Object apply(Object registry) {
        DeviceRegistry deviceList = (DeviceRegistry) registry;

        Observables lookupDevice = Observables.b(new BookmarkedDeviceLookup(this, deviceList));

        ConnectionErrorRecovery connectionRecovery = new ConnectionErrorRecovery(this);

        ObjectHelper.a(connectionRecovery, "resumeFunction is null");

        // ConnectionErrorRecovery replaces any lookup error with -1, so the chain emits a value
        // instead of failing.
        Observables exportedAudio = RxJavaPlugins.a(new ObservableOnErrorNext(lookupDevice, connectionRecovery, false));

        TimeUnit timeUnit = TimeUnit.SECONDS;

        // This is the same -1 as the error path, so "no device" looks identical whether the lookup
        // failed or ran too long.
        Observables fallbackObs = Observables.a(Integer.valueOf(-1));

        ObjectHelper.a(fallbackObs, "other is null");

        Scheduler scheduler = Schedulers.a();

        ObjectHelper.a(timeUnit, "timeUnit is null");

        ObjectHelper.a(scheduler, "scheduler is null");

        // If the lookup emits nothing within 15 seconds on this scheduler, fallbackObs supplies -1
        // in its place.
        ObservableTimeoutTimed exported = new ObservableTimeoutTimed(exportedAudio, 15L, timeUnit, scheduler, fallbackObs);


        return RxJavaPlugins.a(exported);
    }
}
