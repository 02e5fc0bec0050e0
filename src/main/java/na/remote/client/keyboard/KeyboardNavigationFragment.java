package na.remote.client.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.AsyncTask;
import unnamed.CapsButtonListener;
import unnamed.CursorMoveTask;
import unnamed.DeleteButtonListener;
import unnamed.DownButtonListener;
import unnamed.EnterButtonListener;
import unnamed.LeftButtonListener;
import unnamed.RIds;
import unnamed.RLayouts;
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
        View rootView = inflater.inflate(RLayouts.keyboard_navigation_fragment, container, false);

        // up
        rootView.findViewById(RIds.button_up)
                .setOnClickListener(new UpButtonListener(this));

        // down
        rootView.findViewById(RIds.button_down)
                .setOnClickListener(new DownButtonListener(this));

        // left
        rootView.findViewById(RIds.button_left)
                .setOnClickListener(new LeftButtonListener(this));

        // right
        rootView.findViewById(RIds.button_right)
                .setOnClickListener(new RightButtonListener(this));

        // enter
        rootView.findViewById(RIds.button_enter)
                .setOnClickListener(new EnterButtonListener(this));

        // caps
        rootView.findViewById(RIds.button_caps)
                .setOnClickListener(new CapsButtonListener(this));

        // delete
        rootView.findViewById(RIds.button_delete)
                .setOnClickListener(new DeleteButtonListener(this));

        // return
        rootView.findViewById(RIds.button_return)
                .setOnClickListener(new ReturnButtonListener(this));

        return rootView;
    }

    /**
     * The codes are passed in a fixed order, horizontal then vertical, as the task's parameters.
     * Each call starts a separate task.
     */
    public final void moveCursor(final Integer horizontalKeyCode,
            final Integer verticalKeyCode) {
        new CursorMoveTask(this, client).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Integer[] { horizontalKeyCode, verticalKeyCode });
    }
}
