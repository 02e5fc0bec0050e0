/*
 * Task that reads the device's current text input into the search view and selects it all, so
 * typing replaces it.
 */
package unnamed;

import android.support.v4.view.MenuItemCompat;
import android.widget.EditText;

final class SearchTextFetchTask extends ProgressTask2 {
    final SearchMenuItemListener listener;

    SearchTextFetchTask(SearchMenuItemListener smil, TaskListener host) {
        super(host);
        this.listener = smil;
    }

    @Override
    protected final void onError(Exception e) {
        // Any error collapses the action view; an inactive text input shows a snackbar, and other
        // errors go to the base handler.
        MenuItemCompat.collapseActionView(listener.menuItem);
        if ((e instanceof InactiveRemoteException)) {
            UiMessages.showSnackbar(
                    listener.activity.findViewById(ViewIds.content_frame),
                    listener.activity.getString(StringRes.text_edit_not_active));
        } else {
            super.onError(e);
        }
    }

    @Override
    protected final void onSuccess(Object result) {
        String text = (String) result;
        // Passing false sets the query without submitting it, so no send task starts.
        listener.searchView.setQuery(text, false);
        ((EditText) listener.searchView.findViewById(ViewIds.search_src_text)).selectAll();
    }

    @Override
    protected final Object work(Object[] params) throws InactiveRemoteException {
        return this.listener.activity.getService().getTextInput().getText();
    }
}
