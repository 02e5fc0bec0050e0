package unnamed;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

/**
 * Adapter with zero pages. a() returns null for any position because there is nothing to show.
 */
public final class EmptyPagerAdapter extends hh {
    final MediaImagePagerFragment fragment;

    public EmptyPagerAdapter(final MediaImagePagerFragment fragment, final gs fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
    }

    @Override
    public final gd a(final int position) {
        return null;
    }

    @Override
    public final int b() {
        return 0;
    }
}
