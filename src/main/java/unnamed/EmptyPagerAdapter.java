package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

/**
 * Adapter with zero pages. getItem() returns null for any position because there is nothing to show.
 */
public final class EmptyPagerAdapter extends FragmentStatePagerAdapter {
    final MediaImagePagerFragment fragment;

    public EmptyPagerAdapter(final MediaImagePagerFragment fragment, final FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final Fragment getItem(final int position) {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }
}
