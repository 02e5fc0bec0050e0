/*
 * Consumer that applies a three-flag visibility array to the playlist, keypad and volume items of
 * the given menu.
 */
package unnamed;

import android.view.Menu;

import na.remote.client.NavigationBarFragment;
import io.reactivex.functions.Consumer;

public final class MenuVisibilityCallback implements Consumer {
    final NavigationBarFragment fragment;
    final Menu menu;

    public MenuVisibilityCallback(NavigationBarFragment fragment, Menu menu) {
        this.fragment = fragment;
        this.menu = menu;
    }

    @Override
    public final void accept(Object obj) {
        // Index order is fixed: 0 playlist, 1 keypad, 2 volume. An array shorter than three throws
        // ArrayIndexOutOfBoundsException, and a value that is not a boolean[] throws
        // ClassCastException.
        boolean[] menuVisibilities = (boolean[]) obj;
        this.menu.findItem(ViewIds.menu_playlist).setVisible(menuVisibilities[0]);
        this.menu.findItem(ViewIds.menu_keypad).setVisible(menuVisibilities[1]);
        this.menu.findItem(ViewIds.menu_volume).setVisible(menuVisibilities[2]);
    }
}
