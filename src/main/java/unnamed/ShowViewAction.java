/*
 * ViewAction whose show makes the given view VISIBLE; it keeps the TextInputLayout passed in at
 * construction.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class ShowViewAction extends ViewAction {

    final TextInputLayout textInputLayout;

    public ShowViewAction(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

}
