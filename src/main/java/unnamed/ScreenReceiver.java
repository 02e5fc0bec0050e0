/*
 * Relays screen-off and screen-on broadcasts to MediaPlayerService as startService intents
 * carrying the matching Intent actions. The service handles them as commands instead of the
 * receiver acting on them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Passes screen off and on to the media player service as its intent actions.
 */
public final class ScreenReceiver extends ScreenStateReceiver {
    final MediaPlayerService service;

    public ScreenReceiver(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void onScreenOff(Context context, Intent intent) {
        // The intent names the service class explicitly. The broadcast's context and intent are
        // not passed on; only the action is.
        service.startService(new Intent(service, MediaPlayerService.class).setAction(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public final void onScreenOn(Context context, Intent intent) {
        service.startService(new Intent(service, MediaPlayerService.class).setAction(Intent.ACTION_SCREEN_ON));
    }
}
