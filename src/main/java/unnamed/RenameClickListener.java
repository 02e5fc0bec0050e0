/*
 * The OK button of the rename dialog. It reads the edited name from the dialog's filename field
 * and runs a RenameTask with the item and that name. The task reaches the fragment through this
 * listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

    final class RenameClickListener implements DialogInterface.OnClickListener {
        final FileBrowserFragment fragment;
        final PageItem item;
        final View dialogView;

        RenameClickListener(FileBrowserFragment fragment, PageItem item, View dialogView) {
            this.fragment = fragment;
            this.item = item;
            this.dialogView = dialogView;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            new RenameTask(this,
                fragment.activity)
                .execute(item, String.valueOf(
                    ((TextView) dialogView.findViewById(ViewIds.filename)).getText()));
        }
    }
