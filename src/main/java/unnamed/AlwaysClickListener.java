/*
 * Wraps a dialog button's click listener so that the caller's listener receives the list's checked
 * row position instead of the button id.
 */
package unnamed;

import android.content.DialogInterface;

final class AlwaysClickListener
implements DialogInterface.OnClickListener {
    final ChoiceDialogBuilder builder;
    final DialogInterface.OnClickListener listener;

    AlwaysClickListener(ChoiceDialogBuilder choiceDialogBuilder, DialogInterface.OnClickListener onClickListener) {
        this.builder = choiceDialogBuilder;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button id in which is dropped; the position is read at click time, so it reflects
        // the last row checked by a tap or by setCheckedItem.
        this.listener.onClick(dialogInterface, this.builder.listView.getCheckedItemPosition());
    }
}
