/*
 * Puts a playlist page in front of the pages of another FragmentStatePagerAdapter belonging to a
 * MediaImagePagerFragment. Pages come either from the delegate or from fresh newInstance calls.
 * All of them live under the fragment manager passed in here.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import na.remote.client.mediaplayer.MediaImagePagerFragment;
import na.remote.client.mediaplayer.PlayListFragment;

public final class PlaylistPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentStatePagerAdapter delegate;
    final MediaImagePagerFragment fragment;

    public PlaylistPagerAdapter(final MediaImagePagerFragment fragment, final FragmentManager fragmentManager, final FragmentStatePagerAdapter delegate) {
        super(fragmentManager);
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final Fragment getItem(final int position) {
        // page 0 is the playlist, page 1 a default image; later pages come from the delegate shifted by one
        return position == 0 ? PlayListFragment.newInstance() : position == 1 ? ImageFragment.newInstance() : this.delegate.getItem(position - 1);
    }

    @Override
    public final int getCount() {
        // Adds one page for the playlist. A delegate with 3 pages gives 4: the playlist, a default
        // image, then delegate pages 1 and 2. Delegate page 0 is never shown; the default image
        // takes its place.
        return this.delegate.getCount() + 1;
    }
}
