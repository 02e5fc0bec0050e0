/*
 * Inflates a keyboard navigation panel and attaches a click listener to each of its eight buttons:
 * four arrows, enter, caps, delete and return. Each listener is constructed with this fragment.
 * moveCursor starts a KeyCodePressTask with a pair of key codes.
 */
package na.remote.client.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.AsyncTask;
import unnamed.KeyCode143ClickListener;
import unnamed.KeyCodePressTask;
import unnamed.KeyCode67ClickListener;
import unnamed.KeyCode281ClickListener;
import unnamed.KeyCode66ClickListener;
import unnamed.KeyCode282ClickListener;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.RemoteFragment;
import unnamed.KeyCode263ClickListener;
import unnamed.KeyCode283ClickListener;
import unnamed.KeyCode280ClickListener;

public class KeyboardNavigationFragment extends RemoteFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(LayoutIds.keyboard_navigation_fragment, container, false);

        // up
        rootView.findViewById(ViewIds.button_up)
                .setOnClickListener(new KeyCode280ClickListener(this));

        // down
        rootView.findViewById(ViewIds.button_down)
                .setOnClickListener(new KeyCode281ClickListener(this));

        // left
        rootView.findViewById(ViewIds.button_left)
                .setOnClickListener(new KeyCode282ClickListener(this));

        // right
        rootView.findViewById(ViewIds.button_right)
                .setOnClickListener(new KeyCode283ClickListener(this));

        // enter
        rootView.findViewById(ViewIds.button_enter)
                .setOnClickListener(new KeyCode66ClickListener(this));

        // caps
        rootView.findViewById(ViewIds.button_caps)
                .setOnClickListener(new KeyCode143ClickListener(this));

        // delete
        rootView.findViewById(ViewIds.button_delete)
                .setOnClickListener(new KeyCode67ClickListener(this));

        // return
        rootView.findViewById(ViewIds.button_return)
                .setOnClickListener(new KeyCode263ClickListener(this));

        return rootView;
    }

    public final void moveCursor(final Integer horizontalKeyCode,
            final Integer verticalKeyCode) {
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queueing behind other
        // AsyncTasks on the default serial executor. The array carries the horizontal code at
        // index 0 and the vertical one at index 1.
        new KeyCodePressTask(this, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Integer[] { horizontalKeyCode, verticalKeyCode });
    }
}
