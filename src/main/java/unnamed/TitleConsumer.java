/*
 * Consumer that puts each received title into the fragment's title view, so every later value
 * replaces the text shown before.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * Shows the loaded title.
 */
public final class TitleConsumer implements Consumer<String> {
    final MediaPlayerSecondaryFragment fragment;

    public TitleConsumer(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(String title) {
        MediaPlayerSecondaryFragment.getTitleView(fragment).setText(title);
    }
}
