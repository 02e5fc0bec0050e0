package unnamed;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

/**
 * Always exactly one page: the image resource resolved once from the item in the constructor.
 */
public final class SingleItemPagerAdapter extends hh {
    private final int mediaKey;
    final MediaImagePagerFragment fragment;

    public SingleItemPagerAdapter(final MediaImagePagerFragment fragment, final gs fragmentManager, final MediaItem item) {
        super(fragmentManager);
        this.fragment = fragment;
        this.mediaKey = MediaItemUtils.getMediaImageRes(item);
    }

    @Override
    public final gd a(final int position) {
        // position is ignored. b() is 1, so page 0 is the only page.
        return ImageFragment.newInstanceForResId(this.mediaKey);
    }

    @Override
    public final int b() {
        return 1;
    }
}
