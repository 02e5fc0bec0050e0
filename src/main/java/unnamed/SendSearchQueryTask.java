/*
 * Task that sets the device's text input to the first submitted query.
 */
package unnamed;

final class SendSearchQueryTask extends ProgressTask2 {
    final SearchQueryListener2 listener;

    SendSearchQueryTask(SearchQueryListener2 listener, TaskListener host) {
        super(host);
        this.listener = listener;
    }

    /**
     * An inactive text input is reported as a snackbar on the content frame; any other error goes
     * to the base handler.
     */
    @Override
    protected final void onError(Exception e) {
        if ((e instanceof InactiveRemoteException)) {
            UiMessages.showSnackbar(listener.activity.findViewById(ViewIds.content_frame),
                    listener.activity.getString(StringRes.text_edit_not_active));
        } else {
            super.onError(e);
        }
    }

    @Override
    protected final Object work(Object[] params) throws InactiveRemoteException {
        String[] queries = (String[]) params;
        this.listener.activity.getService().getTextInput().setText(queries[0]);
        return null;
    }
}
