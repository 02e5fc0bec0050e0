/*
 * Sends screen-on and screen-off broadcasts to the abstract handlers a subclass implements. Any
 * other action reaches neither handler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class ScreenStateReceiver extends BroadcastReceiver {
    private static final String TAG = ScreenStateReceiver.class.getSimpleName();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Calling equals on the constant means a null action matches neither branch instead of
        // throwing.
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            onScreenOn(context, intent);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            onScreenOff(context, intent);
        } else {
            // the message is built but never logged
            new StringBuilder("Unsupported Intent action: ").append(intent.getAction());
        }
    }

    /**
     * Called only for ACTION_SCREEN_OFF, with the received context and intent.
     */
    abstract public void onScreenOff(final Context context, final Intent intent);

    abstract public void onScreenOn(final Context context, final Intent intent);
}
