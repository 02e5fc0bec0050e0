/*
 * Observable source that emits exactly one value, the name in the player's device info, and then
 * completes; DeviceSubscriber consumes it to fill the notification subtitle.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The name of the device the service plays on.
 */
public final class DeviceSource implements ObservableOnSubscribe<String> {
    final MediaPlayerService service;

    public DeviceSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        emitter.onNext(MediaPlayerService.getPlayer(service).getDeviceInterface().getDeviceInfo().getName());
        emitter.onComplete();
    }
}
