/*
 * Click handler that shows a warning dialog with the stored message. It uses the context of the
 * view given at construction, not the clicked view. Nothing is shown when UiMessages.isUnavailable
 * reports that context as unavailable.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class WarningClickListener implements View.OnClickListener {
    final View view;
    final String message;

    WarningClickListener(View view, String str) {
        this.view = view;
        this.message = str;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.view.getContext();
        String str = this.message;
        if (!UiMessages.isUnavailable(context)) {
            ErrorDialogs.showDialog(context, DrawableIds.ic_warning_white_36dp, context.getString(StringRes.warning), str, null);
        }
    }

}
