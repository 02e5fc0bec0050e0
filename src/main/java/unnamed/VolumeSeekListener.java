/*
 * Seek bar listener for VolumeDialogFragment. Each position change rewrites the readout as
 * minVolume + progress * step followed by the unit. Releasing the thumb sends that value to the
 * device through SetValueTask. The number of decimals shown follows step.
 */
package unnamed;

import android.widget.SeekBar;

final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VolumeDialogFragment fragment;

    VolumeSeekListener(VolumeDialogFragment volumeDialogFragment) {
        this.fragment = volumeDialogFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        String progressFormat = ".0";
        // Each level multiplies step by a further 10 and checks whether a fraction remains. Step 1
        // gives "%.0f", 0.5 gives "%.1f" and 0.25 gives "%.2f". A step still fractional after four
        // places gives "%f", which uses the default six decimals.
        if (fragment.step > Math.floor(fragment.step)) {
            progressFormat = ".1";
            if (fragment.step * 10.0D > Math.floor(fragment.step * 10.0D)) {
                progressFormat = ".2";
                if (fragment.step * 100.0D > Math.floor(fragment.step * 100.0D)) {
                    progressFormat = ".3";
                    if (fragment.step * 1000.0D > Math.floor(fragment.step * 1000.0D)) {
                        progressFormat = ".4";
                        if (fragment.step * 10000.0D > Math.floor(fragment.step * 10000.0D)) {
                            progressFormat = "";
                        }
                    }
                }
            }
        }

        // Example: minVolume -80, step 0.5, progress 19 and unit dB show "-70.5 dB".
        fragment.progressText.setText(String.format((new StringBuilder()).append("%").append(progressFormat).append("f %s").toString(), new Object[]{Double.valueOf(fragment.minVolume + progress * fragment.step), fragment.unit}));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SetValueTask task = new SetValueTask(this, fragment.activity);
        // Reads the position from the fragment's seek bar, using the same formula as
        // progressToValue.
        Double[] value = new Double[]{Double.valueOf(fragment.minVolume + fragment.volumeSeekBar.getProgress() * fragment.step)};
        task.execute(value);
    }

}
