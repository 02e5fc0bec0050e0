package na.remote.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.InterfaceType;
import unnamed.LayoutIds;
import unnamed.MainBaseActivity;
import unnamed.NetworkFragment;
import unnamed.ViewIds;

/**
 * The device list: hosts a NetworkFragment for the service type in its intent, in the drawer layout
 * of MainBaseActivity.
 */
public class NetworkActivity extends MainBaseActivity {

    public static Intent createIntent(Context context, InterfaceType serviceType) {
        return new Intent(context, NetworkActivity.class).putExtra("service_type", serviceType.getNumber());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate may already have finished the activity and opened the splash instead.
        if (!isFinishing()) {
            setContentView(LayoutIds.fragment_activity);
            // On recreation the fragment manager restores the fragment itself.
            if (savedInstanceState == null) {
                InterfaceType serviceType = InterfaceType.forNumber(getIntent().getIntExtra("service_type", InterfaceType.MEDIAPLAYER.getNumber()));
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(ViewIds.root, NetworkFragment.newInstance(0, null, null, serviceType))
                        .commit();
            }
        }
    }
}
