/*
 * On each click it takes the activity the fragment gives for info, reads the player's current item
 * in a Callable, and shows that item's display title and subtitle in an AlertDialog whose OK
 * button only closes it.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The info button: shows the title and details of the item playing.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public PlaylistClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForInfo(fragment);
        // The read passes through DefaultTransformer before subscribe; the dialog is built only in
        // the consumer, and an error from the read goes to the activity's error handler, so no
        // dialog opens.
        Observable.fromCallable(new Callable<MediaItem>() {
            @Override
            public MediaItem call() {
                return ((BaseDeviceActivity) activity).getService().getMediaPlayer().getCurrentItem();
            }
        }).compose(new DefaultTransformer()).subscribe(new Consumer<MediaItem>() {
            @Override
            public void accept(MediaItem item) {
                new AlertDialog.Builder(activity)
                        .setTitle(MediaItemUtils.getDisplayTitle(item))
                        .setMessage(MediaItemUtils.getSubtitle(item))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        }, activity.errorHandler());
    }
}
