/*
 * Hosts the media player screen for one device. On creation it records the device id on the
 * application and places the player controls and playlist fragments into whichever containers the
 * layout provides. On a fresh start it also resolves and saves the output device in the
 * background. As the PlaybackCallback, it reacts to playback starting or stopping by acting on the
 * primary controls fragment (landscape only) and on the secondary fragment nested in the image
 * pager fragment. Static helpers expose its id, error handler, transformer and log tag, and return
 * it typed as MainBaseActivity.
 */
package na.remote.client.mediaplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.BaseDeviceActivity;
import unnamed.CastButtonTask;
import unnamed.DeviceNameFunction;
import unnamed.MainBaseActivity;
import unnamed.MenuIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.DeviceUriCallable;
import unnamed.OutputDeviceSaver;
import unnamed.PlaybackCallback;
import unnamed.PlayerControlsFragment;
import unnamed.RemoteApplication;
import unnamed.RxHelpers;
import unnamed.SessionCallable;
import unnamed.UserPreferences;
import com.google.common.base.Strings;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MediaPlayerActivity extends BaseDeviceActivity implements PlaybackCallback {

    private static final String TAG = MediaPlayerActivity.class.getSimpleName();

    public static Intent createIntent(Context context, int deviceId) {
        // Delegates to the base class's newIntent with this activity class and the given device
        // id.
        return newIntent(context, MediaPlayerActivity.class, deviceId);
    }

    public static Consumer<Throwable> errorHandler(MediaPlayerActivity activity) {
        return activity.errorHandler();
    }

    public static String getLogTag() {
        return MediaPlayerActivity.TAG;
    }

    public static int getDeviceId(MediaPlayerActivity activity) {
        return activity.getDeviceIdExtra();
    }

    public static ObservableTransformer transformer(MediaPlayerActivity activity) {
        return activity.transformer();
    }

    private boolean isLandscape() {
        // Checked on every call, so a rotation between calls changes which fragments are touched.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public final void onPlaybackStart() {
        // Requires the image pager fragment and its nested secondary fragment to exist, and in
        // landscape the primary controls fragment as well. A null from any lookup makes the
        // following call throw NullPointerException.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (isLandscape()) {
            final PlayerControlsFragment primaryFragment =
                    (PlayerControlsFragment) fragmentManager.findFragmentById(ViewIds.mediaplayer_primary_fragment);
            primaryFragment.fadeOutButtons();
        }
        // The secondary fragment sits in the pager fragment's child manager, so it must be looked
        // up there and not in this activity's manager.
        final Fragment pagerFragment = fragmentManager.findFragmentById(ViewIds.image_pager_fragment);
        final MediaPlayerSecondaryFragment secondaryFragment =
                (MediaPlayerSecondaryFragment) pagerFragment.getChildFragmentManager().findFragmentById(ViewIds.mediaplayer_secondary_fragment);
        // hideControls changes nothing when the controls are already hidden, so repeated starts
        // have no further effect.
        secondaryFragment.hideControls();
    }

    @Override
    protected final int getDefaultDeviceId() {
        final String deviceUri = new UserPreferences().getOutputDeviceUri();
        int deviceId = -1;
        // A missing or empty stored URI skips the lookup and returns -1. Any error while resolving
        // also yields -1, so callers cannot tell the two cases apart.
        if (!Strings.isNullOrEmpty(deviceUri)) {
            // blockingFirst waits on the calling thread while the work runs on the io scheduler.
            // onErrorReturnItem turns any failure into -1 instead of an exception.
            deviceId = (Integer) RxHelpers.fromCallable(new SessionCallable(this), new DeviceNameFunction(this, deviceUri))
                    .subscribeOn(Schedulers.io())
                    .onErrorReturnItem(-1)
                    .blockingFirst();
        }
        return deviceId;
    }

    @Override
    public final void onPlaybackStop() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Unlike onPlaybackStart, this toggles instead of hiding. Each stop flips the secondary
        // controls: visible ones fade out and hidden ones fade in.
        if (isLandscape()) {
            final PlayerControlsFragment primaryFragment =
                    (PlayerControlsFragment) fragmentManager.findFragmentById(ViewIds.mediaplayer_primary_fragment);
            primaryFragment.toggleButtons();
        }
        final Fragment pagerFragment = fragmentManager.findFragmentById(ViewIds.image_pager_fragment);
        final MediaPlayerSecondaryFragment secondaryFragment =
                (MediaPlayerSecondaryFragment) pagerFragment.getChildFragmentManager().findFragmentById(ViewIds.mediaplayer_secondary_fragment);
        secondaryFragment.toggleControls();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup is skipped while finishing. Otherwise the device id from the intent is first
        // published on the application object, and then the layout is set.
        if (!this.isFinishing()) {
            ((RemoteApplication) getApplication()).deviceId = this.getDeviceIdExtra();
            setContentView(LayoutIds.mediaplayer);

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            final View primaryFragmentContainer = findViewById(ViewIds.mediaplayer_primary_fragment);
            // Each container is optional. A fragment is added only when the layout has that
            // container and it is still empty, so a restored fragment is not replaced. The same
            // rule applies to the playlist below.
            if (primaryFragmentContainer != null) {
                if (fragmentManager.findFragmentById(ViewIds.mediaplayer_primary_fragment) == null) {
                    fragmentManager.beginTransaction().replace(ViewIds.mediaplayer_primary_fragment, PlayerControlsFragment.newInstance()).commit();
                }
            }
            final View playlistFragmentContainer = findViewById(ViewIds.playlist_fragment);
            if (playlistFragmentContainer != null) {
                if (fragmentManager.findFragmentById(ViewIds.playlist_fragment) == null) {
                    fragmentManager.beginTransaction().replace(ViewIds.playlist_fragment, PlayListFragment.newInstance()).commit();
                }
            }
            // Resolving the output device runs only on a fresh start, not after a restore. The
            // result goes to OutputDeviceSaver and failures to the shared error handler, through
            // this activity's transformer.
            if (savedInstanceState == null) {
                Observable.fromCallable(new DeviceUriCallable(this))
                        .compose(this.transformer())
                        .subscribe(new OutputDeviceSaver(this), this.errorHandler());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This screen's actions are inflated before super runs. The return value of super decides
        // whether the menu is shown.
        this.getMenuInflater().inflate(MenuIds.mediaplayer_actions_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cast item starts a CastButtonTask and reports the event as handled. Every other item
        // goes to the base class.
        if (item.getItemId() == ViewIds.menu_cast) {
            new CastButtonTask(this, this).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public final void resetControls() {
        // Hides the controls as if playback had just started, then returns the image pager to page
        // 0. Requires the pager fragment to be present.
        this.onPlaybackStart();
        final MediaImagePagerFragment fragment = (MediaImagePagerFragment) this.getSupportFragmentManager().findFragmentById(ViewIds.image_pager_fragment);
        fragment.showFirstPage();
    }

    /**
     * This and the following as... methods all return the same activity instance typed as
     * MainBaseActivity. They differ only in name and do no conversion.
     */
    public static MainBaseActivity asMediaView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asPlayerView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asControlView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asStateView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asMenuView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asPresenterView(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asHost(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asCallbacks(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asListener(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asOwner(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asTarget(MediaPlayerActivity activity) {
        return activity;
    }

    public static MainBaseActivity asSink(MediaPlayerActivity activity) {
        return activity;
    }
}
