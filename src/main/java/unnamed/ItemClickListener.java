/*
 * Handles taps on the choice list: a first tap on a row checks it, and a second tap on the already
 * checked row confirms by clicking the dialog's positive button.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

final class ItemClickListener
implements AdapterView.OnItemClickListener {
    final ChoiceDialogBuilder builder;

    ItemClickListener(ChoiceDialogBuilder choiceDialogBuilder) {
        this.builder = choiceDialogBuilder;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Compares against the builder's stored position, not the list, and create must already
        // have run because the repeat branch uses the dialog.
        if (this.builder.checkedItem == position) {
            // Picking the checked item again clicks the positive (-1) button.
            Button button = this.builder.dialog.getButton(-1);
            button.performClick();
        } else {
            // Updates the list and the shared field together, so a next tap on this row is treated
            // as a repeat.
            this.builder.listView.setItemChecked(position, true);
            this.builder.checkedItem = position;
        }
    }
}
