package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/**
 * Asks for a user name and password when a file service refuses a listing. OK hands both to the
 * host, which logs in on the visible list and keeps the authorized location.
 */
public class LoginDialogFragment extends DialogFragment {

    public static LoginDialogFragment newInstance() {
        return new LoginDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(LayoutIds.login_dialog_view, null);
        return new AlertDialog.Builder(getActivity())
                .setTitle(StringRes.login_dialog_title)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String username = ((TextView) view.findViewById(ViewIds.username)).getText().toString();
                        String password = ((TextView) view.findViewById(ViewIds.password)).getText().toString();
                        // Gone before the login ends, so that a refusal finds no login dialog and asks again.
                        dismiss();
                        ((FileBrowserHost) getActivity()).search(null, username, password, true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
