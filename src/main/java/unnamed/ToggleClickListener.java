/*
 * Click handler that toggles the device's power: it takes the service manager from the fragment's
 * power activity, runs the power lookup and publish through RxHelpers.fromRunnable composed with
 * DefaultTransformer, and sends failures to that activity's error handler.
 */
package unnamed;

import android.view.View;
import io.reactivex.internal.functions.Functions;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The turn-off button: toggles the device's power where the device has a power service.
 */
public final class ToggleClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public ToggleClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final DeviceServiceManager manager = ((BaseDeviceActivity) MediaPlayerSecondaryFragment.getPlayerForPower(fragment)).getService();
        RxHelpers.fromRunnable(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                PlayerService power = manager.getPower();
                // A device with no power service gets nothing published and no error.
                if (power != null) {
                    power.publish(PowerState.TOGGLE);
                }
            }
        }).compose(new DefaultTransformer()).subscribe(Functions.emptyConsumer(), MediaPlayerSecondaryFragment.getPlayerForPower(fragment).errorHandler());
    }
}
