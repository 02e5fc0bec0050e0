package na.remote.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BrowserController;
import unnamed.FileBrowserFragment2;
import unnamed.FileBrowserHost;
import unnamed.InterfaceType;
import unnamed.LayoutIds;
import unnamed.MainBaseActivity;
import unnamed.MediaItem;
import unnamed.MediaType;
import unnamed.NetworkFragment;
import unnamed.PageItem;
import unnamed.ViewIds;

/**
 * The device list: hosts a NetworkFragment for the service type in its intent, in the drawer layout
 * of MainBaseActivity. A network row opens the devices of that network (BrowserController), any
 * other row opens as a drawer bookmark does.
 */
public class NetworkActivity extends MainBaseActivity implements FileBrowserHost {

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
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(ViewIds.root, NetworkFragment.newInstance(0, null, null, serviceType()))
                        .commit();
            }
        }
    }

    private InterfaceType serviceType() {
        return InterfaceType.forNumber(getIntent().getIntExtra("service_type", InterfaceType.MEDIAPLAYER.getNumber()));
    }

    @Override
    public void openItem(PageItem item) {
        MediaItem mediaItem = item.mediaItem;
        if (mediaItem.getMediaType() == MediaType.NETWORK) {
            // Back returns to the network list.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(ViewIds.root, BrowserController.newInstance(mediaItem.getId(), mediaItem.getTitle(), serviceType()))
                    .addToBackStack(mediaItem.getId())
                    .commit();
        } else {
            openMediaItem(this, mediaItem);
        }
    }

    @Override
    public final void search(String query, String filter, String dirId, boolean more) {
        ((FileBrowserFragment2) getSupportFragmentManager().findFragmentById(ViewIds.root)).searchFiles(query, filter, dirId, more);
    }
}
