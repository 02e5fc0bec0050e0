/*
 * Turns Wi-Fi connects into a service command: on each connect it starts MediaPlayerService with
 * an intent carrying the WIFI_CONNECTED action, which the platform delivers to the service's
 * onStartCommand.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Sends WIFI_CONNECTED to the media player service when Wi-Fi is connected.
 */
public final class ConnectivityListener extends ConnectivityReceiver {
    final MediaPlayerService service;

    public ConnectivityListener(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void onWifiConnected(Context context) {
        service.startService(new Intent(service, MediaPlayerService.class).setAction("na.remote.client.action.WIFI_CONNECTED"));
    }
}
