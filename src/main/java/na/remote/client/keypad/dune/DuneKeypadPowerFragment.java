/*
 * Builds the power keypad page with eject, mute, mode and power buttons. The power button also has
 * a context menu for power states. onCreateView registers that button for the menu,
 * onCreateContextMenu fills the menu from a menu resource, and onContextItemSelected turns the
 * chosen item into a PowerState sent through a new PowerStateSender. The selection step only works
 * after registration, because no menu opens for an unregistered view.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.MenuIds;
import unnamed.PowerState;
import unnamed.ViewIds;
import unnamed.EjectClickListener;
import unnamed.MuteClickListener;
import unnamed.ModeClickListener;
import unnamed.PowerClickListener;
import unnamed.PowerStateSender;

public class DuneKeypadPowerFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The same power button view gets both a click listener and context-menu registration, so
		// a short press and a long press do different things.
		View view = inflater.inflate(LayoutIds.keypad_dune_power, container, false);
		view.findViewById(ViewIds.button_eject).setOnClickListener(new EjectClickListener(this));
		view.findViewById(ViewIds.button_mute).setOnClickListener(new MuteClickListener(this));
		view.findViewById(ViewIds.button_mode).setOnClickListener(new ModeClickListener(this));
		view.findViewById(ViewIds.button_power).setOnClickListener(new PowerClickListener(this));
		// A long press on the power button opens the power menu (sleep, shutdown, restart).
		registerForContextMenu(view.findViewById(ViewIds.button_power));

		return view;
	}

	@Override
	public final boolean onContextItemSelected(MenuItem item) {
		// Starts as handled and is only overwritten when the id matches none of the three power
		// items.
		boolean handled = true;
		int id = item.getItemId();

		// Each match creates a fresh PowerStateSender with this fragment and the host activity,
		// then sends one state. For example, choosing the shutdown item sends PowerState.SHUTDOWN.
		if (id == ViewIds.sleep) {
			new PowerStateSender(this, activity).send(PowerState.SLEEP);
		} else if (id == ViewIds.shutdown) {
			new PowerStateSender(this, activity).send(PowerState.SHUTDOWN);
		} else if (id == ViewIds.restart) {
			new PowerStateSender(this, activity).send(PowerState.RESTART);
		} else {
			// Items that are not power states go to the superclass, which decides whether another
			// handler gets the event.
			handled = super.onContextItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		// The superclass runs first, then the power items are inflated into the same menu passed
		// in.
		super.onCreateContextMenu(menu, v, menuInfo);
		this.getActivity().getMenuInflater().inflate(MenuIds.power_context_menu, menu);
	}
}
