/*
 * Shows exactly one page, holding the image resource chosen for a media item. FragmentMediaLoader
 * uses it for media types that have no adapter of their own.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class SingleItemPagerAdapter extends FragmentStatePagerAdapter {
    private final int mediaKey;
    final MediaImagePagerFragment fragment;

    public SingleItemPagerAdapter(final MediaImagePagerFragment fragment, final FragmentManager fragmentManager, final MediaItem item) {
        super(fragmentManager);
        this.fragment = fragment;
        // The resource id is resolved once here, so every getItem call builds an ImageFragment
        // from that same id.
        this.mediaKey = MediaItemUtils.getMediaImageRes(item);
    }

    @Override
    public final Fragment getItem(final int position) {
        // position is ignored. getCount() is 1, so page 0 is the only page.
        return ImageFragment.newInstanceForResId(this.mediaKey);
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
