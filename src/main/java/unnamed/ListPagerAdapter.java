package unnamed;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

/**
 * One image page per URL in items. The iterable is walked again on every a() and b() call, so
 * pages match only while it stays unchanged.
 */
public final class ListPagerAdapter extends hh {
    private final Iterable<String> items;
    final MediaImagePagerFragment fragment;

    public ListPagerAdapter(final MediaImagePagerFragment fragment, final gs fragmentManager, final Iterable items) {
        super(fragmentManager);
        this.fragment = fragment;
        this.items = (Iterable<String>) items;
    }

    @Override
    public final gd a(final int position) {
        return ImageFragment.newInstanceForUrl(IterableUtils.get(this.items, position));
    }

    @Override
    public final int b() {
        return IterableUtils.size(this.items);
    }
}
