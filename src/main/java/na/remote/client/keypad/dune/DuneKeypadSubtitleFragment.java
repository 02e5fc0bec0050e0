/*
 * Builds the keypad page for subtitle, angle, audio, record, Dune and URL keys. It inflates the
 * layout and gives each key its own listener object constructed with this fragment.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.SubtitleClickListener;
import unnamed.AngleClickListener;
import unnamed.AudioClickListener;
import unnamed.RecClickListener;
import unnamed.DuneClickListener;
import unnamed.UrlClickListener;

public class DuneKeypadSubtitleFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// The view is returned unattached for the framework to add. Each id lookup assumes the
		// button is present in this layout, or setOnClickListener fails on null.
		View view = inflater.inflate(LayoutIds.keypad_dune_subtitle, container, false);
		view.findViewById(ViewIds.button_subtitle).setOnClickListener(new SubtitleClickListener(this));
		view.findViewById(ViewIds.button_angle).setOnClickListener(new AngleClickListener(this));
		view.findViewById(ViewIds.button_audio).setOnClickListener(new AudioClickListener(this));
		view.findViewById(ViewIds.button_rec).setOnClickListener(new RecClickListener(this));
		view.findViewById(ViewIds.button_dune).setOnClickListener(new DuneClickListener(this));
		view.findViewById(ViewIds.button_url).setOnClickListener(new UrlClickListener(this));

		return view;
	}
}
