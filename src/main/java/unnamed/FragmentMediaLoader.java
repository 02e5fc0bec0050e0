/*
 * Chooses the pager adapter that a MediaImagePagerFragment shows for one media item and hands it
 * to that fragment. loadInBackground picks the adapter from the media type, onSuccess installs the
 * result with setPagerAdapter, and onError shows the exception through the fragment's error view.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class FragmentMediaLoader extends BundleTask {
    final MediaImagePagerFragment fragment;

    final MediaItem media;

    public FragmentMediaLoader(final MediaImagePagerFragment fragment, final TaskCallback callback, final MediaItem media) {
        super(callback);
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    protected final void onError(final Exception e) {
        MediaImagePagerFragment.showError(this.fragment, e);
    }

    @Override
    protected final void onSuccess(final Object result) {
        final FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) result;
        assert adapter != null;
        MediaImagePagerFragment.setPagerAdapter(this.fragment, adapter);
    }

    @Override
    protected final Object loadInBackground(final Bundle bundle) {
        final FragmentStatePagerAdapter adapter;
        // Disc images, rips, video and audio get the adapter built by the fragment's
        // createAdapter. Every other type gets a SingleItemPagerAdapter with one page for the
        // item's image resource, backed by the fragment's child fragment manager.
        switch(this.media.getMediaType()) {
            case VIDEO_DISC:
            case VIDEO_ISO:
            case DVD_RIP:
            case BD_RIP:
            case VIDEO:
            case AUDIO:
                adapter = MediaImagePagerFragment.createAdapter(this.fragment, this.media);
                break;
            default:
                adapter = new SingleItemPagerAdapter(this.fragment, this.fragment.getChildFragmentManager(), this.media);
                break;
        }
        return adapter;
    }
}
