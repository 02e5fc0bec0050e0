/*
 * Callable that returns the device name, reached anew on each call from the fragment's player
 * activity through its service, device interface and device info in turn.
 */
package unnamed;

import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The output device's name, for the title over the covers.
 */
public final class TitleCallable implements Callable<String> {
    final MediaPlayerSecondaryFragment fragment;

    public TitleCallable(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String call() {
        return ((BaseDeviceActivity) MediaPlayerSecondaryFragment.getPlayer(fragment)).getService().getDeviceInterface().getDeviceInfo().getName();
    }
}
