/*
 * Shows the current media item's album art as pages in a ViewPager, with the first image moved
 * into a separate cover container, and can swap both for an error view. Three loaders feed it. Id
 * 1 loads media info on each resume or retry, id 2 reloads metadata when the player is playing or
 * paused, and id 3 loads a newly chosen item. The public static methods give other classes access
 * to the host callback, the current item, error display, item loading and adapter creation.
 */
package na.remote.client.mediaplayer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.EmptyPagerAdapter;
import unnamed.FragmentClickListener;
import unnamed.FragmentMediaLoader;
import unnamed.ListPagerAdapter;
import unnamed.LayoutIds;
import unnamed.MediaInfoLoader;
import unnamed.BaseDeviceActivity;
import unnamed.DeviceServiceManager;
import unnamed.MediaItem;
import unnamed.MediaMetadataLoader;
import unnamed.RemoteFragment;
import unnamed.PagerIndicatorView;
import unnamed.PagerClickListener;
import unnamed.PagerPageChangeListener;
import unnamed.PlaybackCallback;
import unnamed.PlayerControlsFragment;
import unnamed.PlayerState;
import unnamed.PlaylistPagerAdapter;
import unnamed.SingleItemPagerAdapter;
import unnamed.UiMessages;
import unnamed.ViewIds;

public class MediaImagePagerFragment extends RemoteFragment {

    private static final String TAG = MediaImagePagerFragment.class.getSimpleName();
    private ViewPager pager;
    private View coverView;
    private PagerIndicatorView indicator;
    /**
     * Set in onAttach from the hosting activity and read through host().
     */
    private PlaybackCallback host;
    /**
     * Item whose art is shown. showError clears it to null.
     */
    private MediaItem currentMedia;

    @Override
    public final void onRetry() {
        // Undoes what showError hid. The cover view may be null when the layout has no cover,
        // hence the check.
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
        }
        pager.setVisibility(View.VISIBLE);
        // initLoader reuses a loader already registered under id 1, so repeated resumes don't
        // start a second media-info load.
        getLoaderManager().initLoader(1, arguments, new MediaInfoLoader(this, activity));
    }

    public final void showFirstPage() {
        // Does nothing when detached or already on page 0. Otherwise the indicator, which is bound
        // to the pager, moves to the first page.
        if (isAdded() && pager.getCurrentItem() != 0) {
            indicator.setCurrentItem(0);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.media_image_pager_view, container, false);
        v.setOnClickListener(new PagerClickListener(this));
        pager = (ViewPager) v.findViewById(ViewIds.pager);
        coverView = v.findViewById(ViewIds.first_cover_image);
        indicator = (PagerIndicatorView) v.findViewById(ViewIds.indicator);
        // Page changes are observed through the indicator. applyPagerAdapter binds the indicator
        // to the pager.
        indicator.setOnPageChangeListener(new PagerPageChangeListener(this));
        return v;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement PlaybackCallback.
        host = (PlaybackCallback) activity;
    }

    @Override
    public final void onPlayerStateChanged(PlayerState state) {
        // Only PLAYING and PAUSED restart loader 2. restartLoader drops any metadata load still
        // running, so the newest state wins. Other states leave the loaded data as it is.
        switch (state) {
            case PLAYING:
            case PAUSED:
                getLoaderManager().restartLoader(2, arguments, new MediaMetadataLoader(this, activity));
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs only on a fresh start, because after a restore the fragment manager re-creates its
        // fragments. The container check skips layouts without the primary slot, and the lookup
        // avoids stacking a second controls fragment.
        if (savedInstanceState == null) {
            final View view = rootView.findViewById(ViewIds.mediaplayer_primary_fragment);
            if (view != null && fragmentManager.findFragmentById(ViewIds.mediaplayer_primary_fragment) == null) {
                fragmentManager.beginTransaction().replace(ViewIds.mediaplayer_primary_fragment, PlayerControlsFragment.newInstance()).commit();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped while the activity is finishing, so no load or state tracking starts for a
        // closing screen.
        if (!getActivity().isFinishing()) {
            this.onRetry();
            this.followPlayerState();
        }
    }

    private void applyPagerAdapter(FragmentStatePagerAdapter adapter) {
        // Uses the child manager because the cover and page fragments are nested inside this
        // fragment.
        final FragmentManager fragmentManager = getChildFragmentManager();
        Fragment oldFragment = fragmentManager.findFragmentById(ViewIds.first_cover_image);
        // The old cover is removed first, so a repeated call does not leave the previous item's
        // cover behind.
        if (oldFragment != null) {
            fragmentManager.beginTransaction().remove(oldFragment).commit();
        }

        // The first cover gets its own container, so the pager starts on the page after it
        if (isAdded() && adapter.getCount() > 0) {
            fragmentManager.beginTransaction().add(ViewIds.first_cover_image, adapter.getItem(0)).commit();
            // PlaylistPagerAdapter wraps the original adapter. For example, with three images,
            // item 0 is placed as the cover and the indicator starts on page 1.
            pager.setAdapter(new PlaylistPagerAdapter(this, fragmentManager, adapter));
            indicator.setViewPager(pager);
            indicator.setCurrentItem(1);
        } else {
            pager.setAdapter(adapter);
            indicator.setViewPager(pager);
            indicator.setCurrentItem(0);
        }
    }

    public final DeviceServiceManager getRemote() {
        // Valid only while the host activity is a BaseDeviceActivity. Otherwise the cast throws.
        return ((BaseDeviceActivity) activity).getService();
    }

    public static PlaybackCallback host(MediaImagePagerFragment fragment) {
        return fragment.host;
    }

    /**
     * Stores and returns the new item, so a caller can assign and use it in one expression.
     */
    public static MediaItem setCurrentMedia(MediaImagePagerFragment fragment, MediaItem newMedia) {
        fragment.currentMedia = newMedia;
        return newMedia;
    }

    public static MediaItem currentMedia(MediaImagePagerFragment fragment) {
        return fragment.currentMedia;
    }

    public static void showError(MediaImagePagerFragment fragment, Exception e) {
        e.getMessage();
        // Hides the pager and, when present, the cover. It then shows the error view in the root
        // view with a click listener built on this fragment, and drops the current item.
        fragment.pager.setVisibility(View.GONE);
        if (fragment.coverView != null) {
            fragment.coverView.setVisibility(View.GONE);
        }
        UiMessages.showErrorView(fragment.rootView, e, new FragmentClickListener(fragment));
        fragment.currentMedia = null;
    }

    public static void loadMedia(MediaImagePagerFragment fragment, MediaItem newItem) {
        // Skipped when the view does not exist, since the pager and indicator would be unusable.
        // The empty adapter clears the old pages at once, and restarting loader 3 drops any
        // earlier item load in favour of this one.
        if (fragment.getView() != null) {
            fragment.applyPagerAdapter(new EmptyPagerAdapter(fragment, fragment.getChildFragmentManager()));
            fragment.getLoaderManager().restartLoader(3, fragment.arguments, new FragmentMediaLoader(fragment, fragment.activity, newItem));
        }
    }

    public static void setPagerAdapter(MediaImagePagerFragment fragment, FragmentStatePagerAdapter newAdapter) {
        fragment.applyPagerAdapter(newAdapter);
    }

    public static FragmentStatePagerAdapter createAdapter(MediaImagePagerFragment fragment, MediaItem item) {
        // Picks ListPagerAdapter when the item has one or more album art URIs, and
        // SingleItemPagerAdapter otherwise. For example, an item with 0 URIs still gets an adapter
        // built from the item itself.
        if (item.getAlbumArtUrisList().size() > 0) {
            return new ListPagerAdapter(fragment, fragment.getChildFragmentManager(), item.getAlbumArtUrisList());
        } else {
            return new SingleItemPagerAdapter(fragment, fragment.getChildFragmentManager(), item);
        }
    }
}
