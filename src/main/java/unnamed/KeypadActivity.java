/*
 * Keypad screen for a device, shown in one of three layouts picked by the byte extra keypad_mode:
 * 0 standard, 1 media, 2 volume. createIntent copies the stored mode preference into that extra,
 * and onCreate inflates the matching layout. The options menu's spinner shows and changes the
 * mode, and onNewIntent restarts the screen when the mode differs. The menu also holds a search
 * view whose expansion and submission are handled by separate listeners.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

public class KeypadActivity extends BaseDeviceActivity {

    /**
     * A missing key yields 0, the standard layout.
     */
    private static byte getObjectId(Bundle bundle) {
        final byte defaultValue = (byte) 0;
        return bundle.getByte("keypad_mode", defaultValue);
    }

    public static Intent createIntent(Context context, int deviceId) {
        Intent intent = newIntent(context, KeypadActivity.class, deviceId);
        Bundle extras = intent.getExtras();
        UserPreferences browserSettings = new UserPreferences();
        // The preference is stored as a string and parsed to a byte, so "1" becomes media mode; a
        // non-numeric value throws NumberFormatException.
        extras.putByte("keypad_mode",
                Byte.parseByte(browserSettings.preferences.getString(browserSettings.getResourceString(StringRes.pref_keypad_view_mode_key, new Object[0]), browserSettings.getResourceString(StringRes.pref_keypad_view_mode_defaultValue, new Object[0]))));
        intent.putExtras(extras);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here if the activity is already finishing, so no layout is inflated.
        if (isFinishing()) {
            return;
        }

        Intent intent = getIntent();
        int layoutId = LayoutIds.keypad_dune_activity_standard;
        // Any mode other than 1 or 2 keeps the standard layout.
        switch (getObjectId(intent.getExtras())) {
            case 1: {
                layoutId = LayoutIds.keypad_dune_activity_media;
                break;
            }
            case 2: {
                layoutId = LayoutIds.keypad_dune_activity_volume;
                break;
            }
        }
        setContentView(layoutId);
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(MenuIds.keypad_actions_menu, menu);

        Spinner spinner = (Spinner) MenuItemCompat.getActionView(menu.findItem(ViewIds.menu_view_mode));
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(this,
                ActionResourceIds.keypad_view_array, android.R.layout.simple_spinner_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setOnItemSelectedListener(new KeypadModeSpinnerListener(this));
        spinner.setAdapter(arrayAdapter);
        // Starts the spinner at the current mode; the listener skips its first selection callback,
        // so this alone does not reopen the screen.
        spinner.setSelection(getObjectId(getIntent().getExtras()));

        MenuItem item = menu.findItem(ViewIds.menu_keyboard);
        // The search view is built with the action bar's themed context and shows a keyboard icon
        // on its search button.
        SearchView searchView = new SearchView(this.getDelegate().getSupportActionBar().getThemedContext());
        searchView.setQueryHint(getString(StringRes.text_to_send_hint));
        searchView.setImeOptions(4);
        searchView.setInputType(1);
        ((ImageView) searchView.findViewById(ViewIds.search_button))
                .setImageResource(DrawableIds.ic_keyboard_white_24dp);

        MenuItemCompat.setActionView(item, searchView);

        MenuItemCompat.setOnActionExpandListener(item, new SearchMenuItemListener(this, searchView, item));
        searchView.setOnQueryTextListener(new SearchQueryListener2(this, item));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a different keypad_mode restarts the activity, so that onCreate inflates the
        // matching layout; the same mode keeps the current screen.
        if (getObjectId(intent.getExtras()) != getObjectId(getIntent().getExtras())) {
            finish();
            startActivity(intent);
        }
    }
}
