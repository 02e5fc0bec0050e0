/*
 * Builds an AlertDialog around a ListView inflated from a layout, with two buttons whose listeners
 * receive the checked row position rather than a button id. The setters chain and configure either
 * the underlying AlertDialog.Builder or the list. create shows the dialog and keeps it, so that
 * ItemClickListener can click its positive button. checkedItem mirrors the list's checked row and
 * is shared with ItemClickListener, which uses it to tell a first tap from a repeated one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ChoiceDialogBuilder {
    AlertDialog dialog;
    /**
     * Starts at 0 as an int field, so without setCheckedItem a first tap on row 0 counts as a
     * repeat and clicks the positive button.
     */
    int checkedItem;
    final ListView listView;
    private final AlertDialog.Builder dialogBuilder;

    public ChoiceDialogBuilder(Context context) {
        this.dialogBuilder = new AlertDialog.Builder(context);
        this.listView = (ListView)LayoutInflater.from(context).inflate(LayoutIds.action_dialog, null);
        this.dialogBuilder.setView(this.listView);
        this.listView.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * Passes the id to setIcon, so it sets the dialog's icon resource.
     */
    public final ChoiceDialogBuilder setTitle(int titleId) {
        this.dialogBuilder.setIcon(titleId);
        return this;
    }

    public final ChoiceDialogBuilder setJustOnceButton(DialogInterface.OnClickListener onClickListener) {
        // Positive button; ItemClickListener also triggers it when the checked row is tapped
        // again.
        this.dialogBuilder.setPositiveButton(StringRes.just_once, new JustOnceClickListener(this, onClickListener));
        return this;
    }

    public final ChoiceDialogBuilder setAdapter(ListAdapter listAdapter) {
        this.listView.setAdapter(listAdapter);
        return this;
    }

    /**
     * Passes the text to the builder's setTitle, so it appears as the dialog title.
     */
    public final ChoiceDialogBuilder setMessage(String message) {
        this.dialogBuilder.setTitle(message);
        return this;
    }

    public final AlertDialog create() {
        // show both creates and displays the dialog; the dialog field stays null until this runs,
        // and ItemClickListener reads it on a repeated tap.
        this.dialog = this.dialogBuilder.show();
        return this.dialog;
    }

    /**
     * Checks the row in the list and records it, so a later tap on that same row counts as a
     * repeat.
     */
    public final ChoiceDialogBuilder setCheckedItem(int position) {
        this.listView.setItemChecked(position, true);
        this.checkedItem = position;
        return this;
    }

    public final ChoiceDialogBuilder setAlwaysButton(DialogInterface.OnClickListener onClickListener) {
        // Negative button; its listener also gets the checked position.
        this.dialogBuilder.setNegativeButton(StringRes.always, new AlwaysClickListener(this, onClickListener));
        return this;
    }
}
