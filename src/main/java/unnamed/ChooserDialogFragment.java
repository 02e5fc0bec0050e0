package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

public abstract class ChooserDialogFragment extends abe {

    protected BaseActivity activity;

    @Override public void a(Activity activity) {
        super.a(activity);

        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public Dialog c(Bundle savedInstanceState) {
        Dialog dialog = super.c(savedInstanceState);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
