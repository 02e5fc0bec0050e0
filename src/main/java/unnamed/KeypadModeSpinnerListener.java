/*
 * Spinner listener that saves the chosen keypad layout mode and reopens the keypad section for the
 * current device.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class KeypadModeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * True until the first selection callback, which comes from setting up the spinner rather than
     * from a user choice.
     */
    boolean skipFirst;
    final KeypadActivity activity;


    KeypadModeSpinnerListener(KeypadActivity kpa) {
        this.activity = kpa;
        this.skipFirst = true;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (this.skipFirst) {
            this.skipFirst = false;
        } else {
            UserPreferences browserSettings = new UserPreferences();
            // Position 1 stores mode 1, position 2 stores mode 2, and any other position stores 0.
            switch (position) {
                case 1:
                    browserSettings.setKeypadViewMode((byte) 1);
                    break;
                case 2:
                    browserSettings.setKeypadViewMode((byte) 2);
                    break;
                default:
                    browserSettings.setKeypadViewMode((byte) 0);
                    break;
            }
            activity.openSection(InterfaceType.KEYPAD, activity.getDeviceIdExtra());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
