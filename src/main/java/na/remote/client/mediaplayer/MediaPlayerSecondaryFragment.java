/*
 * Shows the secondary player controls: a title, top and bottom button groups, and repeat and
 * shuffle check boxes. Clicks go to listener objects built on this fragment, and the title is
 * loaded each time the view is created. The repeat and shuffle states are fetched on every resume
 * and handed to observers built on this fragment. toggleControls and hideControls fade both button
 * groups, and controlsVisible records which state they are in so neither method queries the views.
 * Static accessors give other classes the activity, title view, check boxes, error display and the
 * shuffle warning dialog.
 */
package na.remote.client.mediaplayer;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import unnamed.AnimationIds;
import unnamed.DefaultTransformer;
import unnamed.LayoutIds;
import unnamed.MainBaseActivity;
import unnamed.OpenPlayerClickListener;
import unnamed.PlaybackControllerCallable;
import unnamed.PlayerControllerCallable;
import unnamed.PlaylistClickListener;
import unnamed.RemoteFragment;
import unnamed.RepeatModeClickListener;
import unnamed.RepeatSourceMapper;
import unnamed.RepeatStateObserver;
import unnamed.ShuffleModeClickListener;
import unnamed.ShuffleSourceMapper;
import unnamed.ShuffleStateObserver;
import unnamed.ShuffleWarningDialogListener;
import unnamed.StopPlaybackClickListener;
import unnamed.StringRes;
import unnamed.UiMessages;
import unnamed.TitleCallable;
import unnamed.TitleConsumer;
import unnamed.ToggleClickListener;
import unnamed.UserPreferences;
import unnamed.VolumeClickListener;
import unnamed.ViewIds;
import io.reactivex.Observable;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public class MediaPlayerSecondaryFragment extends RemoteFragment {

    private TextView titleView;
    private View contentView;
    private CheckBox repeatCheckBox;
    private CheckBox shuffleCheckBox;
    /**
     * True while the button groups are shown. It is seeded from the top group's visibility in
     * onCreateView and afterwards changed only by toggleControls and hideControls.
     */
    private boolean controlsVisible;

    public final void toggleControls() {
        // Both groups move together. For example, when visible they fade_out to INVISIBLE and the
        // flag becomes false; when hidden they fade_in to VISIBLE and the flag becomes true.
        // INVISIBLE keeps the groups' layout space, so nothing shifts.
        if (controlsVisible) {
            this.animate(this.contentView.findViewById(ViewIds.top_buttons), AnimationIds.fade_out, View.INVISIBLE);
            this.animate(this.contentView.findViewById(ViewIds.bottom_buttons), AnimationIds.fade_out, View.INVISIBLE);
            controlsVisible = false;
        } else {
            this.animate(this.contentView.findViewById(ViewIds.top_buttons), AnimationIds.fade_in, View.VISIBLE);
            this.animate(this.contentView.findViewById(ViewIds.bottom_buttons), AnimationIds.fade_in, View.VISIBLE);
            controlsVisible = true;
        }
    }

    public final void hideControls() {
        // Only hides, with the quicker fade. When already hidden nothing happens, whereas
        // toggleControls would show the groups.
        if (controlsVisible) {
            this.animate(this.contentView.findViewById(ViewIds.top_buttons), AnimationIds.fade_out_quick, View.INVISIBLE);
            this.animate(this.contentView.findViewById(ViewIds.bottom_buttons), AnimationIds.fade_out_quick, View.INVISIBLE);
            controlsVisible = false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the toggle methods look up the button groups in it later, so
        // they require onCreateView to have run.
        this.contentView = inflater.inflate(LayoutIds.mediaplayer_secondary_view, container, false);
        this.contentView.findViewById(ViewIds.buttonPower).setOnClickListener(new ToggleClickListener(this));
        this.contentView.findViewById(ViewIds.buttonPlaylist).setOnClickListener(new OpenPlayerClickListener(this));
        this.contentView.findViewById(ViewIds.buttonInfo).setOnClickListener(new PlaylistClickListener(this));
        this.contentView.findViewById(ViewIds.button_stop).setOnClickListener(new StopPlaybackClickListener(this));
        // The check boxes are stored so the repeat and shuffle observers and listeners can reach
        // them through the static getters.
        this.repeatCheckBox = (CheckBox) this.contentView.findViewById(ViewIds.buttonRepeat);
        this.repeatCheckBox.setOnClickListener(new RepeatModeClickListener(this));
        this.shuffleCheckBox = (CheckBox) this.contentView.findViewById(ViewIds.buttonShuffle);
        this.shuffleCheckBox.setOnClickListener(new ShuffleModeClickListener(this));
        this.contentView.findViewById(ViewIds.buttonVolume).setOnClickListener(new VolumeClickListener(this));
        this.titleView = (TextView) this.contentView.findViewById(ViewIds.title);
        // The title load starts as soon as the view is built. TitleConsumer receives the result
        // and errors go to the shared handler.
        Observable.fromCallable(new TitleCallable(this))
                .compose(this.getTransformer())
                .subscribe(new TitleConsumer(this), this.getErrorHandler());
        // Matches the flag to the layout's initial visibility, whatever the layout default is.
        controlsVisible = this.contentView.findViewById(ViewIds.top_buttons).getVisibility() == View.VISIBLE;
        return this.contentView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped while finishing. Both streams are bound to the fragment lifecycle, and they are
        // subscribed again on every resume.
        if (!this.getActivity().isFinishing()) {
            // The controller is mapped by RepeatSourceMapper and passed through
            // DefaultTransformer. It is then bound to the fragment lifecycle, so a subscription
            // made here ends at the matching pause and the next resume does not leave an older one
            // running.
            Observable.fromCallable(new PlaybackControllerCallable(this))
                    .map(new RepeatSourceMapper(this))
                    .compose(new DefaultTransformer())
                    .compose(RxLifecycleAndroid.bindFragment(lifecycle()))
                    .subscribe(new RepeatStateObserver(this), this.getErrorHandler());
            // Same shape for shuffle, starting from PlayerControllerCallable and mapped by
            // ShuffleSourceMapper. The two chains have separate error handling, so a failure in
            // one does not end the other.
            Observable.fromCallable(new PlayerControllerCallable(this))
                    .map(new ShuffleSourceMapper(this))
                    .compose(new DefaultTransformer())
                    .compose(RxLifecycleAndroid.bindFragment(lifecycle()))
                    .subscribe(new ShuffleStateObserver(this), this.getErrorHandler());
        }
    }

    /**
     * These getPlayer... methods all return the same attached activity and differ only in name.
     */
    public static MainBaseActivity getPlayer(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static MainBaseActivity getPlayerForInfo(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static void showError(MediaPlayerSecondaryFragment fragment, Throwable throwable) {
        // Errors are shown through UiMessages using the hosting activity.
        UiMessages.showError(fragment.getActivity(), throwable);
    }

    public static TextView getTitleView(MediaPlayerSecondaryFragment fragment) {
        return fragment.titleView;
    }

    public static MainBaseActivity getPlayerForPlaylist(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static MainBaseActivity getPlayerForPower(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static MainBaseActivity getPlayerForRepeat(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static CheckBox getRepeatCheckBox(MediaPlayerSecondaryFragment fragment) {
        return fragment.repeatCheckBox;
    }

    public static MainBaseActivity getPlayerForStop(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static CheckBox getShuffleCheckBox(MediaPlayerSecondaryFragment fragment) {
        return fragment.shuffleCheckBox;
    }

    public static MainBaseActivity getPlayerForVolume(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static MainBaseActivity getPlayerForShuffle(MediaPlayerSecondaryFragment fragment) {
        return fragment.activity;
    }

    public static void showShuffleWarning(MediaPlayerSecondaryFragment fragment) {
        final UserPreferences userPreferences = new UserPreferences();
        // The preference defaults to true, so the dialog appears until a false value is stored.
        // For example, the first shuffle with no stored value shows the warning.
        final boolean showWarning = userPreferences.preferences
                .getBoolean(userPreferences.getResourceString(StringRes.pref_show_shuffle_warning), true);
        if (showWarning) {
            // Inflated with a null parent because the view has no parent until the dialog places
            // it. The check box and the same preferences object are handed to the positive-button
            // listener.
            final View content = fragment.getLayoutInflater().inflate(LayoutIds.shuffle_warning, null);
            final CheckBox dontShowAgain = (CheckBox) content.findViewById(ViewIds.checkbox_do_not_ask_me_again);
            new AlertDialog.Builder(fragment.getActivity())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setView(content)
                    .setPositiveButton(android.R.string.ok, new ShuffleWarningDialogListener(fragment, userPreferences, dontShowAgain))
                    .show();
        }
    }
}
