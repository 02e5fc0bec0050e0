/*
 * Background task that reads the media player's state through the fragment's remote and passes it
 * to the fragment; any exception goes to the fragment's error display.
 */
package unnamed;

import android.os.Bundle;

import na.remote.client.mediaplayer.MediaImagePagerFragment;

public final class MediaInfoLoader extends BundleTask {
    final MediaImagePagerFragment fragment;

    public MediaInfoLoader(MediaImagePagerFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception exception) {
        MediaImagePagerFragment.showError(fragment, exception);
    }

    @Override
    protected final void onSuccess(Object result) {
        // The cast relies on getState returning a PlayerState.
        PlayerState playerState = (PlayerState) result;
        fragment.onPlayerStateChanged(playerState);
    }

    @Override
    protected final Object loadInBackground(Bundle input) {
        return fragment.getRemote().getMediaPlayer().getState();
    }
}
