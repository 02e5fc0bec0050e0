/*
 * Tapping the image view tells the host activity, through the fragment's callback, to stop
 * playback.
 */
package unnamed;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
    final ImageFragment fragment;

    ImageClickListener(ImageFragment imageFragment) {
        fragment = imageFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.callback.onPlaybackStop();
    }
}
