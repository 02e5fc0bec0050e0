/*
 * Yields a new DeviceRegistry on every call, so two calls never share a registry.
 */
package unnamed;

import java.util.concurrent.Callable;

import na.remote.client.mediaplayer.MediaPlayerActivity;

public final class SessionCallable implements Callable {
    final MediaPlayerActivity activity;

    public SessionCallable(final MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        return new DeviceRegistry();
    }
}
