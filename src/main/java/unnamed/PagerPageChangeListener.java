/*
 * Watches the media pager and asks the host to start playback when the page at index 1 is
 * selected; scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final MediaImagePagerFragment fragment;

    public PagerPageChangeListener(MediaImagePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Selecting any other index, such as 0, triggers nothing.
        if (position == 1) {
            MediaImagePagerFragment.host(fragment).onPlaybackStart();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }
}
