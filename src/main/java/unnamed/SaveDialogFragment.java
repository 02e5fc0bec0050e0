/*
 * Builds a dialog with a title field. Save reads the device's current play queue, creates a new
 * audio playlist in the phone's media store under the entered title, and adds the queue items to
 * it. It then shows a message with the title, or passes the error to the activity's error handler.
 * The work runs in an Observable composed with DefaultTransformer. Cancel only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import com.google.common.collect.ImmutableList;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Saves the device's play queue as a playlist of the phone's media library, under the title the
 * user enters.
 */
public class SaveDialogFragment extends BaseDeviceFragment {
    public static final String TAG = SaveDialogFragment.class.getSimpleName();

    /**
     * The device id travels in the fragment arguments, which Android keeps when it re-creates a
     * fragment.
     */
    public static SaveDialogFragment newInstance(int deviceId) {
        SaveDialogFragment fragment = new SaveDialogFragment();
        fragment.setArguments(createArguments(deviceId));
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog gives the view its container through
        // setView.
        final View view = activity.getLayoutInflater().inflate(LayoutIds.playlist_save_dialog_view, null);
        final EditText titleText = (EditText) view.findViewById(ViewIds.playlist_title);
        // The save has a manager of its own: closing the dialog destroys this fragment, whose
        // service is then reset while the save may still run.
        final int deviceId = service.deviceId;
        // The activity is copied to a local so that the success and error callbacks still have it
        // after this fragment is destroyed.
        final MainBaseActivity host = activity;
        return new AlertDialog.Builder(activity)
                .setTitle(StringRes.save_playlist)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(StringRes.save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The title is read when Save is clicked. An empty field gives an empty
                        // title, which is used as entered.
                        final String title = titleText.getText().toString();
                        Observable.fromCallable(new Callable<String>() {
                            @Override
                            public String call() {
                                DeviceServiceManager manager = new DeviceServiceManager(deviceId);
                                try {
                                    // The queue is the list of playlist store items under the
                                    // player's current playlist id, read from the same device.
                                    List<MediaItem> items = manager.getPlaylistStore().getItems(manager.getMediaPlayer().getPlaylistId());
                                    MediaStoreBrowser library = new MediaStoreBrowser();
                                    // The first add creates a single entry under the audio
                                    // playlists root, with an empty id and the entered title. Its
                                    // result's first element is the new playlist's id. The second
                                    // add needs that id, so the two adds must run in this order.
                                    String playlistId = library.add(new MediaStoreId(MediaStoreId.AUDIO_PLAYLISTS).toString(),
                                            ImmutableList.of(MediaItem.newBuilder().setId("").setTitle(title).setMediaType(MediaType.AUDIO).build())).get(0);
                                    library.add(playlistId, items);
                                    return title;
                                } finally {
                                    // Placed in finally so the manager is reset whether the reads
                                    // and adds succeed or throw.
                                    manager.reset();
                                }
                            }
                        }).compose(new DefaultTransformer()).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String saved) {
                                // Runs only on success. Any exception from the callable goes to
                                // the host's error handler instead.
                                UiMessages.showFormattedMessage(host, Integer.valueOf(StringRes.item_added_to_playlist), saved);
                            }
                        }, host.errorHandler());
                    }
                })
                .create();
    }
}
