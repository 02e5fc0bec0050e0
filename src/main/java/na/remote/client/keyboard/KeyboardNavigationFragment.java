package na.remote.client.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.AsyncTask;
import unnamed.CapsButtonListener;
import unnamed.KeyCodePressTask;
import unnamed.DeleteButtonListener;
import unnamed.DownButtonListener;
import unnamed.EnterButtonListener;
import unnamed.LeftButtonListener;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.RemoteFragment;
import unnamed.ReturnButtonListener;
import unnamed.RightButtonListener;
import unnamed.UpButtonListener;

/**
 * Arrow, enter, caps, delete and return buttons. Each button's listener is constructed with this
 * fragment.
 */
public class KeyboardNavigationFragment extends RemoteFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.keyboard_navigation_fragment, container, false);

        // up
        rootView.findViewById(ViewIds.button_up)
                .setOnClickListener(new UpButtonListener(this));

        // down
        rootView.findViewById(ViewIds.button_down)
                .setOnClickListener(new DownButtonListener(this));

        // left
        rootView.findViewById(ViewIds.button_left)
                .setOnClickListener(new LeftButtonListener(this));

        // right
        rootView.findViewById(ViewIds.button_right)
                .setOnClickListener(new RightButtonListener(this));

        // enter
        rootView.findViewById(ViewIds.button_enter)
                .setOnClickListener(new EnterButtonListener(this));

        // caps
        rootView.findViewById(ViewIds.button_caps)
                .setOnClickListener(new CapsButtonListener(this));

        // delete
        rootView.findViewById(ViewIds.button_delete)
                .setOnClickListener(new DeleteButtonListener(this));

        // return
        rootView.findViewById(ViewIds.button_return)
                .setOnClickListener(new ReturnButtonListener(this));

        return rootView;
    }

    /**
     * The codes are passed in a fixed order, horizontal then vertical, as the task's parameters.
     * Each call starts a separate task.
     */
    public final void moveCursor(final Integer horizontalKeyCode,
            final Integer verticalKeyCode) {
        new KeyCodePressTask(this, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Integer[] { horizontalKeyCode, verticalKeyCode });
    }
}
