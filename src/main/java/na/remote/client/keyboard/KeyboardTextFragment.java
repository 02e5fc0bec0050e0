/*
 * Shows a text field with refresh and send buttons. FetchTextTask loads text each time the
 * fragment resumes (autoRefresh false) and when refreshFragment is called (true). sendText hands
 * the field's current contents to SendTextTask. The static helpers give listener classes access to
 * the private text view.
 */
package na.remote.client.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.os.AsyncTask;
import unnamed.FetchTextTask;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.KeyboardTextToggleListener;
import unnamed.RemoteFragment;
import unnamed.KeyboardTextActionListener;
import unnamed.SendTextTask;

public class KeyboardTextFragment extends RemoteFragment {
    private static final String TAG = KeyboardTextFragment.class.getSimpleName();

    public static String getLogTag() {
        return TAG;
    }

    private TextView textView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.keyboard_text_fragment, container, false);

        // Assigned only here, so sendText and getTextView need onCreateView to have run first.
        textView = (TextView) rootView.findViewById(ViewIds.textView);

        // refresh
        rootView.findViewById(ViewIds.button_refresh)
                .setOnClickListener(new KeyboardTextToggleListener(this));

        // send
        rootView.findViewById(ViewIds.button_send)
                .setOnClickListener(new KeyboardTextActionListener(this));

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        startLoad(false);
    }

    /**
     * Always loads with autoRefresh true, whatever the boolean argument.
     */
    public static void refreshFragment(KeyboardTextFragment f, boolean b) {
        f.startLoad(true);
    }

    private void startLoad(boolean autoRefresh) {
        // Runs on the shared thread pool rather than the serial default executor.
        new FetchTextTask(this, activity, autoRefresh).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new Void[0]);
    }

    public static void sendText(KeyboardTextFragment f) {
        new SendTextTask(f, f.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                new String[] { f.textView.getText()
                        .toString() });
    }

    public static TextView getTextView(KeyboardTextFragment f) {
        return f.textView;
    }
}
