/*
 * Builds the keypad page with volume up and down, channel up and down, search, zoom and setup. It
 * inflates the layout and attaches to each of the seven buttons a listener constructed with this
 * fragment.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.VolumeUpClickListener;
import unnamed.DuneSearchClickListener;
import unnamed.ZoomClickListener;
import unnamed.ChannelUpClickListener;
import unnamed.VolumeDownClickListener;
import unnamed.DuneSetupClickListener;
import unnamed.DuneChannelDownClickListener;

public class DuneKeypadVolumeFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		// Inflated unattached because the fragment framework adds the returned view to the
		// container. A missing id would make the matching setOnClickListener throw
		// NullPointerException.
		View view = inflater.inflate(LayoutIds.keypad_dune_volume, container, false);
		view.findViewById(ViewIds.button_volume_up).setOnClickListener(new VolumeUpClickListener(this));
		view.findViewById(ViewIds.button_search).setOnClickListener(new DuneSearchClickListener(this));
		view.findViewById(ViewIds.button_zoom).setOnClickListener(new ZoomClickListener(this));
		view.findViewById(ViewIds.button_channel_up).setOnClickListener(new ChannelUpClickListener(this));
		view.findViewById(ViewIds.button_volume_down).setOnClickListener(new VolumeDownClickListener(this));
		view.findViewById(ViewIds.button_setup).setOnClickListener(new DuneSetupClickListener(this));
		view.findViewById(ViewIds.button_channel_down).setOnClickListener(new DuneChannelDownClickListener(this));

		return view;
	}
}
