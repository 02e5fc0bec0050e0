package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import na.remote.client.mediaplayer.MediaImagePagerFragment;
import com.google.common.collect.Iterables;

/**
 * One image page per URL in items. The iterable is walked again on every getItem() and getCount() call, so
 * pages match only while it stays unchanged.
 */
public final class ListPagerAdapter extends FragmentStatePagerAdapter {
    private final Iterable<String> items;
    final MediaImagePagerFragment fragment;

    public ListPagerAdapter(final MediaImagePagerFragment fragment, final FragmentManager fragmentManager, final Iterable items) {
        super(fragmentManager);
        this.fragment = fragment;
        this.items = (Iterable<String>) items;
    }

    @Override
    public final Fragment getItem(final int position) {
        return ImageFragment.newInstanceForUrl(Iterables.get(this.items, position));
    }

    @Override
    public final int getCount() {
        return Iterables.size(this.items);
    }
}
