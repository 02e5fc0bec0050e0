/*
 * Dialog fragment for a device's master volume: a seek bar, down, up and mute buttons, and a text
 * readout. Values map to seek bar positions linearly, so position p stands for minVolume + p *
 * step, and toProgress does the reverse. onActivityCreated starts loader 1 with
 * ConfigLoadCallback, and updateDisplay restarts loader 2 with a ValueCallback. The seek bar and
 * readout are only created in onCreateDialog, so methods that touch them need the dialog to be
 * built first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

public class VolumeDialogFragment extends BaseDeviceFragment {
    /**
     * Returns a new ValueCallback each call; it serves as the callbacks for loader 2.
     */
    final BundleTask<Double> createVolumeSource() {
        return new ValueCallback(this, activity);
    }

    SeekBar volumeSeekBar;
    TextView progressText;
    Double pendingVolume;
    /**
     * These three fields set how positions become values and how VolumeSeekListener formats them.
     * With these defaults a position equals its volume.
     */
    double minVolume = 0.0D;
    String unit = "";
    double step = 1.0D;
    static final String TAG = VolumeDialogFragment.class.getSimpleName();

    int toProgress(Double volume) {
        Double volume2 = volume;
        double value = volume2;
        double min = minVolume;
        double offset = value - min;
        // The cast truncates toward zero. Example: minVolume -80, step 0.5 and volume -70.25 give
        // offset 9.75, then 19.5, then 19, which maps back to -70.5.
        int progress = (int) (offset / step);
        return progress;
    }

    /** The volume at a seek bar position: minVolume plus that many steps. */
    double progressToValue(int progress) {
        return minVolume + progress * step;
    }

    int progressOf(Double volume) {
        return toProgress(volume);
    }

    void showVolume(Double volume) {
        // Moving the thumb also fires onProgressChanged when the position changes, so
        // VolumeSeekListener refreshes the readout.
        volumeSeekBar.setProgress(toProgress(volume));
    }

    void showSecondaryVolume(Double volume) {
        // Secondary progress shows a second level on the same bar without moving the thumb.
        volumeSeekBar.setSecondaryProgress(toProgress(volume));
    }

    // Restarts the volume loader.
    void updateDisplay() {
        // restartLoader drops any existing loader 2 and loads again with the current arguments.
        getLoaderManager().restartLoader(2, getArguments(), createVolumeSource());
    }

    public static VolumeDialogFragment newInstance(int deviceId) {
        VolumeDialogFragment fragment = new VolumeDialogFragment();
        fragment.setArguments(createArguments(deviceId));
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedState) {
        View customView = getActivity().getLayoutInflater().inflate(LayoutIds.volume_dialog_view, null);
        volumeSeekBar = (SeekBar) customView.findViewById(ViewIds.seekBar);
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));
        ((Button) customView.findViewById(ViewIds.button_volume_down)).setOnClickListener(new DecrementListener(this));
        ((Button) customView.findViewById(ViewIds.button_volume_up)).setOnClickListener(new IncrementListener(this));
        ((Button) customView.findViewById(ViewIds.button_mute)).setOnClickListener(new ResetListener(this));

        progressText = (TextView) customView.findViewById(ViewIds.textViewProgress);

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(3);
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(DrawableIds.dialog_background));
        dialog.setContentView(customView);
        dialog.setTitle(StringRes.master_volume);

        Resources resources = getResources();
        TextView textView = (TextView) dialog.findViewById(resources.getIdentifier("alertTitle", "id", "android"));
        if (textView != null) {
            Context context = getContext();
            textView.setTextColor(ContextCompat.getColor(context, ColorRes.primary));
        }
        Resources resources2 = getResources();
        View divider = dialog.findViewById(resources2.getIdentifier("titleDivider", "id", "android"));
        // The platform title and divider views are found by name in the android package. The null
        // checks skip the coloring when a view is not present.
        if (divider != null) {
            Context context2 = getContext();
            divider.setBackgroundColor(ContextCompat.getColor(context2, ColorRes.primary));
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setFeatureDrawableResource(3, DrawableIds.ic_device_access_volume_on);
        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int loaderid = 1;
        // Loader 1 loads the configuration; it has a different id from the volume loader 2, so the
        // two do not replace each other.
        getLoaderManager().initLoader(loaderid, getArguments(), new ConfigLoadCallback(this, activity));
    }

}
