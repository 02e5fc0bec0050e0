/*
 * Reads the secure setting "android_id" through the content resolver of the Context held by
 * ServiceLocator.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {

    public static String getAndroidId() {
        return Settings.Secure.getString(ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver(), "android_id");
    }
}
