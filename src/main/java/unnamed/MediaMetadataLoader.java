/*
 * Background task that fetches the player's current item and reloads the pager only when that item
 * differs from the fragment's current media.
 */
package unnamed;

import android.os.Bundle;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class MediaMetadataLoader extends BundleTask {
    final MediaImagePagerFragment fragment;

    public MediaMetadataLoader(MediaImagePagerFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception exception) {
        MediaImagePagerFragment.showError(fragment, exception);
    }

    @Override
    protected final void onSuccess(Object result) {
        MediaItem mediaItem = (MediaItem) result;
        // Refresh only when the album art or media type changed
        if (MediaImagePagerFragment.currentMedia(fragment) == null
                || !mediaItem.getAlbumArtUrisList().equals(MediaImagePagerFragment.currentMedia(fragment).getAlbumArtUrisList())
                || mediaItem.getMediaType() != MediaImagePagerFragment.currentMedia(fragment).getMediaType()) {
            MediaImagePagerFragment.setCurrentMedia(fragment, mediaItem);
            MediaImagePagerFragment.loadMedia(fragment, mediaItem);
        }
    }

    @Override
    protected final Object loadInBackground(Bundle input) {
        return fragment.getRemote().getMediaPlayer().getCurrentItem();
    }
}
