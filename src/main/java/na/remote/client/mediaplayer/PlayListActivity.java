/*
 * Hosts the playlist screen for one device: newIntent builds an intent carrying the device id, and
 * onCreate inflates the playlist layout unless the base activity is already finishing.
 */
package na.remote.client.mediaplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseDeviceActivity;
import unnamed.LayoutIds;

public class PlayListActivity extends BaseDeviceActivity {

    public static Intent newIntent(Context context, int deviceId) {
        return newIntent(context, PlayListActivity.class, deviceId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isFinishing()) {
            setContentView(LayoutIds.playlist);
        }
    }
}
