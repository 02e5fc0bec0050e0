/*
 * Callable whose every call returns a freshly constructed DeviceRegistry, so callers never share
 * an instance through it.
 */
package unnamed;

import java.util.concurrent.Callable;

import na.remote.client.SplashScreenActivity;

public final class DeviceListFactory implements Callable {
    final SplashScreenActivity activity;

    public DeviceListFactory(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }

    
}
