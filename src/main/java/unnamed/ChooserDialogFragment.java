/*
 * Base for chooser dialog fragments. It keeps the host MainBaseActivity from onAttach and the
 * fragment arguments from onCreate in protected fields for subclasses. It shapes the dialog made
 * by the superclass to have no title, a transparent window background, and to close when touched
 * outside.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.Window;

public abstract class ChooserDialogFragment extends AppCompatDialogFragment {

    protected MainBaseActivity activity;
    protected Bundle arguments;

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host activity must be a MainBaseActivity, or this cast throws ClassCastException.
        this.activity = (MainBaseActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The feature is requested right after creation because window features only take effect
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
