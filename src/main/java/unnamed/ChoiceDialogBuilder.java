package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ListAdapter;
import android.widget.ListView;

public final class ChoiceDialogBuilder {
    AlertDialog dialog;
    int checkedItem;
    final ListView listView;
    private final AlertDialogBuilder dialogBuilder;

    public ChoiceDialogBuilder(Context context) {
        this.dialogBuilder = new AlertDialogBuilder(context);
        this.listView = (ListView)LayoutInflater.from(context).inflate(LayoutIds.action_dialog, null);
        this.dialogBuilder.a(this.listView);
        this.listView.setOnItemClickListener(new ItemClickListener(this));
    }

    public final ChoiceDialogBuilder setTitle(int titleId) {
        this.dialogBuilder.c(titleId);
        return this;
    }

    public final ChoiceDialogBuilder setJustOnceButton(DialogInterface.OnClickListener onClickListener) {
        this.dialogBuilder.a(StringRes.just_once, new JustOnceClickListener(this, onClickListener));
        return this;
    }

    public final ChoiceDialogBuilder setAdapter(ListAdapter listAdapter) {
        this.listView.setAdapter(listAdapter);
        return this;
    }

    public final ChoiceDialogBuilder setMessage(String message) {
        this.dialogBuilder.a(message);
        return this;
    }

    public final AlertDialog create() {
        this.dialog = this.dialogBuilder.b();
        return this.dialog;
    }

    public final ChoiceDialogBuilder setCheckedItem(int position) {
        this.listView.setItemChecked(position, true);
        this.checkedItem = position;
        return this;
    }

    public final ChoiceDialogBuilder setAlwaysButton(DialogInterface.OnClickListener onClickListener) {
        this.dialogBuilder.b(StringRes.always, new AlwaysClickListener(this, onClickListener));
        return this;
    }
}
