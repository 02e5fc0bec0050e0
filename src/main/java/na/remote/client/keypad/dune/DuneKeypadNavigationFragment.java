/*
 * Builds the navigation keypad page. It inflates the navigation layout and gives each of its nine
 * buttons its own listener object: info, the four arrows, enter, return and the popup and top menu
 * keys. Each listener is constructed with this fragment, so every press is handled by the listener
 * classes and the shared keypad base.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.InfoClickListener;
import unnamed.UpClickListener;
import unnamed.PopupMenuClickListener;
import unnamed.LeftClickListener;
import unnamed.EnterClickListener;
import unnamed.RightClickListener;
import unnamed.ReturnClickListener;
import unnamed.DownClickListener;
import unnamed.TopMenuClickListener;

public class DuneKeypadNavigationFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The view is inflated unattached because the framework places the returned view in the
		// container itself. Every id below must exist in this layout, or setOnClickListener fails
		// on null.
		View view = inflater.inflate(LayoutIds.keypad_dune_navigation, container, false);
		view.findViewById(ViewIds.button_info).setOnClickListener(new InfoClickListener(this));
		view.findViewById(ViewIds.button_up).setOnClickListener(new UpClickListener(this));
		view.findViewById(ViewIds.button_popup_menu).setOnClickListener(new PopupMenuClickListener(this));
		view.findViewById(ViewIds.button_left).setOnClickListener(new LeftClickListener(this));
		view.findViewById(ViewIds.button_enter).setOnClickListener(new EnterClickListener(this));
		view.findViewById(ViewIds.button_right).setOnClickListener(new RightClickListener(this));
		view.findViewById(ViewIds.button_return).setOnClickListener(new ReturnClickListener(this));
		view.findViewById(ViewIds.button_down).setOnClickListener(new DownClickListener(this));
		view.findViewById(ViewIds.button_top_menu).setOnClickListener(new TopMenuClickListener(this));
		
		return view;
	}
}
