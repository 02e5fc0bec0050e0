/*
 * Consumer at the end of the splash flow. A device index of 0 or more opens MediaPlayerActivity
 * for that device. A negative value, such as the -1 from ConnectionRetryMapper, opens
 * NetworkActivity for the MEDIAPLAYER type. In both cases the splash activity then finishes.
 */
package unnamed;

import na.remote.client.NetworkActivity;
import na.remote.client.SplashScreenActivity;
import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Consumer;

public final class MediaPlayerLauncher implements Consumer {
    final SplashScreenActivity activity;

    public MediaPlayerLauncher(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Integer valueOf = (Integer) value;
        if (valueOf.intValue() >= 0) {
            this.activity.startActivity(MediaPlayerActivity.createIntent( activity, valueOf.intValue()));
        } else {
            this.activity.startActivity(NetworkActivity.createIntent(this.activity, InterfaceType.MEDIAPLAYER));
        }
        this.activity.finish();
    }

    
}
