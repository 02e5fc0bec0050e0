/*
 * Shows the player controls (seek bar, position and duration text, play/pause, previous and next)
 * and keeps them in step with the device. onResume restarts the loader with id 1, follows player
 * state changes and starts a one-second ticker tied to the fragment's lifecycle. Each state change
 * sets the play button icon and restarts the loaders with ids 2 and 3 as that state requires. A
 * load error hides the buttons and shows an error view; onRetry shows them again and reloads.
 */
package unnamed;

import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableInterval;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class PlayerControlsFragment extends RemoteFragment {
    private static final String TAG = PlayerControlsFragment.class
            .getSimpleName();
    SeekBar seekBar;
    TextView positionText;
    TextView durationText;
    Button playButton;
    View buttonsView;
    /**
     * The last state passed to onPlayerStateChanged; it stays UNDEFINED until the first change
     * arrives.
     */
    PlayerState playbackState;
    /**
     * Records whether the buttons are shown, so toggleButtons and fadeOutButtons know which
     * animation to run. It starts true.
     */
    private boolean buttonsVisible;

    public PlayerControlsFragment() {
        this.playbackState = PlayerState.UNDEFINED;
        this.buttonsVisible = true;
    }

    public static PlayerControlsFragment newInstance() {
        return new PlayerControlsFragment();
    }

    /**
     * Loader ids 1, 2 and 3 must stay distinct within this fragment. restartLoader drops the
     * loader with the same id and loads anew.
     */
    private void startPositionLoader() {
        this.getLoaderManager().restartLoader(2, this.arguments, new MetadataLoadTask(this, this.activity));
    }

    private void startStateLoader() {
        this.getLoaderManager().restartLoader(3, this.arguments, new PositionLoadTask(this, this.activity));
    }

    /**
     * Hides the button row and shows an error view over rootView, with a RetryClickListener bound
     * to this fragment.
     */
    static void handleLoadError(final PlayerControlsFragment fragment, final Exception e) {
        e.getMessage();
        fragment.buttonsView.setVisibility(View.GONE);
        UiMessages.showErrorView(fragment.rootView, e, new RetryClickListener(fragment));
    }

    /**
     * Makes the buttons visible again, undoing handleLoadError, and restarts the loader with id 1
     * (PlaybackStateLoadTask) to reload from scratch.
     */
    @Override
    protected final void onRetry() {
        this.buttonsView.setVisibility(View.VISIBLE);
        this.getLoaderManager().restartLoader(1, this.arguments, new PlaybackStateLoadTask(this, this.activity));
    }

    /**
     * Flips the buttons with a fade animation. The flag changes at once, not when the animation
     * ends, so quick repeated calls alternate between the two fades.
     */
    public final void toggleButtons() {
        if (this.buttonsVisible) {
            this.animate(this.rootView.findViewById(ViewIds.buttons), AnimationIds.fade_out, View.INVISIBLE);
            this.buttonsVisible = false;
        } else {
            this.animate(this.rootView.findViewById(ViewIds.buttons), AnimationIds.fade_in, View.VISIBLE);
            this.buttonsVisible = true;
        }
    }

    /**
     * Only hides: it does nothing when the buttons are already hidden, and it uses the quicker
     * fade.
     */
    public final void fadeOutButtons() {
        if (this.buttonsVisible) {
            this.animate(this.rootView.findViewById(ViewIds.buttons), AnimationIds.fade_out_quick, View.INVISIBLE);
            this.buttonsVisible = false;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The views are looked up once and held in fields; handleLoadError, onRetry and
        // onPlayerStateChanged use them, so this must run before any of those.
        final View view = inflater.inflate(LayoutIds.mediaplayer_primary_view, viewGroup, false);
        this.buttonsView = view.findViewById(ViewIds.buttons);
        this.positionText = view.findViewById(ViewIds.media_position);
        this.durationText = view.findViewById(ViewIds.media_duration);
        (this.seekBar = view.findViewById(ViewIds.seekBar)).setOnSeekBarChangeListener(new SeekBarListener(this));
        (this.playButton = view.findViewById(ViewIds.buttonPlay)).setOnClickListener(new PlayPauseClickListener(this));
        view.findViewById(ViewIds.buttonPrev).setOnClickListener(new PrevButtonListener(this));
        view.findViewById(ViewIds.buttonNext).setOnClickListener(new NextButtonListener(this));
        return view;
    }

    @Override
    protected final void onPlayerStateChanged(final PlayerState playerState) {
        // The icon follows every state, including states that start no loader.
        this.playButton.setBackgroundResource(PlaybackIconMapper.iconFor(playerState));
        // PLAYING and STOPPED start both loaders, BUFFERING only the one with id 2, and other
        // states none.
        switch (playerState) {
            case PLAYING:
                this.startPositionLoader();
                this.startStateLoader();
                break;
            case BUFFERING:
                this.startPositionLoader();
                break;
            case STOPPED:
                this.startPositionLoader();
                this.startStateLoader();
                break;
            default:
                break;
        }
        this.playbackState = playerState;
    }

    final DeviceServiceManager getDeviceManager() {
        // Assumes the host activity is a BaseDeviceActivity; any other host makes this cast throw
        // ClassCastException.
        return ((BaseDeviceActivity) this.activity).getService();
    }

    /**
     * SeekBarListener runs its seek requests on this scheduler, which keeps device I/O off the UI
     * thread.
     */
    final Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skips the reload, the state following and the ticker while the activity is finishing.
        if (!this.getActivity().isFinishing()) {
            this.onRetry();
            this.followPlayerState();
            final TimeUnit seconds = TimeUnit.SECONDS;
            final Scheduler computation = Schedulers.computation();
            ObjectHelper.requireNonNull(seconds, "unit is null");
            ObjectHelper.requireNonNull(computation, "scheduler is null");
            // Math.max(0L, 1L) is 1, so the first tick comes after one second and later ticks
            // every second on the computation scheduler. bindFragment ends the stream at the
            // lifecycle event that matches onResume, so each resume runs one ticker, and every
            // tick goes to ProgressTickCallback.
            RxJavaPlugins.onAssembly(new ObservableInterval(Math.max(0L, 1L), Math.max(0L, 1L), seconds, computation))
                    .compose(new DefaultTransformer()).compose(RxLifecycleAndroid.bindFragment(lifecycle()))
                    .subscribe(new ProgressTickCallback(this), this.getErrorHandler());
        }
    }
}
