/*
 * Builds the numeric keypad page. It inflates the numbers layout and wires the ten digit buttons,
 * plus a delete key and a caps key, each to a separate listener object constructed with this
 * fragment. There is no shared handler or switch on the view id, so adding a key means adding a
 * layout id and a listener class.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.Digit1ClickListener;
import unnamed.Digit2ClickListener;
import unnamed.Digit3ClickListener;
import unnamed.Digit4ClickListener;
import unnamed.Digit5ClickListener;
import unnamed.Digit6ClickListener;
import unnamed.Digit7ClickListener;
import unnamed.Digit8ClickListener;
import unnamed.Digit9ClickListener;
import unnamed.Digit0ClickListener;
import unnamed.DuneDeleteClickListener;
import unnamed.CapsClickListener;

public class DuneKeypadNumbersFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Inflated with attachToRoot false so the fragment framework, not this method, adds the
		// view to the container.
		View view = inflater.inflate(LayoutIds.keypad_dune_numbers, container, false);
		// One listener class per digit, so the digit is fixed by the class rather than read from
		// the button at click time.
		view.findViewById(ViewIds.button_1).setOnClickListener(new Digit1ClickListener(this));
		view.findViewById(ViewIds.button_2).setOnClickListener(new Digit2ClickListener(this));
		view.findViewById(ViewIds.button_3).setOnClickListener(new Digit3ClickListener(this));
		view.findViewById(ViewIds.button_4).setOnClickListener(new Digit4ClickListener(this));
		view.findViewById(ViewIds.button_5).setOnClickListener(new Digit5ClickListener(this));
		view.findViewById(ViewIds.button_6).setOnClickListener(new Digit6ClickListener(this));
		view.findViewById(ViewIds.button_7).setOnClickListener(new Digit7ClickListener(this));
		view.findViewById(ViewIds.button_8).setOnClickListener(new Digit8ClickListener(this));
		view.findViewById(ViewIds.button_9).setOnClickListener(new Digit9ClickListener(this));
		view.findViewById(ViewIds.button_0).setOnClickListener(new Digit0ClickListener(this));
		// Delete uses a Dune-specific listener class, while caps uses the shared one.
		view.findViewById(ViewIds.button_delete).setOnClickListener(new DuneDeleteClickListener(this));
		view.findViewById(ViewIds.button_caps).setOnClickListener(new CapsClickListener(this));

		return view;
	}
}
