package unnamed;

import android.support.v7.app.AlertController;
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
        if (this.builder.checkedItem == position) {
            AlertController alertController = this.builder.dialog.a;
            // Picking the checked item again clicks the positive (-1) button.
            Button button = -1 == -3 ? alertController.t : (-1 == -2 ? alertController.q : (-1 == -1 ? alertController.n : null));
            button.performClick();
        } else {
            this.builder.listView.setItemChecked(position, true);
            this.builder.checkedItem = position;
        }
    }
}
