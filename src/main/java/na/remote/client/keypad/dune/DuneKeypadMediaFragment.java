/*
 * Builds the media-transport keypad page by inflating its layout and binding twelve buttons to
 * listener objects: play, pause, previous, next, stop, slow, rewind, forward and the four colour
 * keys. Each listener is constructed with this fragment, and no press is handled inside this class
 * itself.
 */
package na.remote.client.keypad.dune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.KeypadFragmentBase;
import unnamed.LayoutIds;
import unnamed.PauseClickListener;
import unnamed.PlayClickListener;
import unnamed.PrevClickListener;
import unnamed.NextClickListener;
import unnamed.StopClickListener;
import unnamed.SlowClickListener;
import unnamed.RewindClickListener;
import unnamed.ForwardClickListener;
import unnamed.RedClickListener;
import unnamed.GreenClickListener;
import unnamed.YellowClickListener;
import unnamed.BlueClickListener;
import unnamed.ViewIds;

public class DuneKeypadMediaFragment extends KeypadFragmentBase {

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflates with attachToRoot false. The container is passed only so the layout parameters
		// resolve, and the fragment framework adds the returned view to it.
		View view = inflater.inflate(LayoutIds.keypad_dune_media, container, false);
		// Each lookup assumes the layout has that id. A missing button makes findViewById return
		// null, and the setOnClickListener call then throws NullPointerException.
		view.findViewById(ViewIds.button_play).setOnClickListener(new PlayClickListener(this));
		view.findViewById(ViewIds.button_pause).setOnClickListener(new PauseClickListener(this));
		view.findViewById(ViewIds.button_prev).setOnClickListener(new PrevClickListener(this));
		view.findViewById(ViewIds.button_next).setOnClickListener(new NextClickListener(this));
		view.findViewById(ViewIds.button_stop).setOnClickListener(new StopClickListener(this));
		view.findViewById(ViewIds.button_slow).setOnClickListener(new SlowClickListener(this));
		view.findViewById(ViewIds.button_rew).setOnClickListener(new RewindClickListener(this));
		view.findViewById(ViewIds.button_fwd).setOnClickListener(new ForwardClickListener(this));
		view.findViewById(ViewIds.button_red).setOnClickListener(new RedClickListener(this));
		view.findViewById(ViewIds.button_green).setOnClickListener(new GreenClickListener(this));
		view.findViewById(ViewIds.button_yellow).setOnClickListener(new YellowClickListener(this));
		view.findViewById(ViewIds.button_blue).setOnClickListener(new BlueClickListener(this));

		return view;
	}
}
