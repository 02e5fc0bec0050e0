/*
 * Runs an authorization call against the device's file browser service in the background and feeds
 * the result back into the fragment. work() sends the fragment's current "url" argument together
 * with the query, folder and MIME filter. When asked, it also stores the authorized URI in
 * preferences, keyed by a service URI built from the device URI. onSuccess() writes the returned
 * URI into the fragment's "url" argument and reloads the listing, while a RemoteException2 opens
 * the login dialog instead.
 */
package unnamed;

import na.remote.client.filebrowser.FileBrowserActivity;
import com.google.common.base.Strings;

final class AuthorizeTask extends ProgressTask2 {
    private final FileBrowserFragment2 fragment;
    private final String query;
    private final String folder;
    private final String mimeFilter;
    private final boolean rememberUri;

    AuthorizeTask(
            FileBrowserFragment2 fragment,
            TaskListener host, String query, String keyword, String filterMimetype,
            boolean storeUri) {
        super(host);
        this.fragment = fragment;
        this.query = query;
        this.folder = keyword;
        this.mimeFilter = filterMimetype;
        this.rememberUri = storeUri;
    }

    @Override
    protected final void onError(Exception exception) {
        // Remote failures ask the user to log in; the cast requires the fragment's activity to be
        // a FileBrowserActivity.
        if (exception instanceof RemoteException2) {
            final FileBrowserActivity host = (FileBrowserActivity) this.fragment.activity;
            host.showLoginDialog();

        } else {
            super.onError(exception);
        }
    }

    @Override
    protected final void onSuccess(Object data) {
        final String authUri = (String) data;
        // Replacing "url" before restartLoading() means the next loader arguments, copied from
        // these, carry the authorized URI.
        this.fragment.arguments.putString("url", authUri);
        this.fragment.restartLoading();
    }

    @Override
    protected final Object work(Object[] params) throws RemoteException2 {
        // An empty "url" argument is sent to authorize as null.
        final String authUri = Strings.emptyToNull(this.fragment.arguments.getString("url"));
        final String authorizedUri = this.fragment.getManager().getFileBrowser().authorize(
                authUri, this.query, this.folder, this.mimeFilter);

        if (this.rememberUri) {
            final ServiceUri root = ServiceUri.parse(
                    this.fragment.getManager().getDeviceInterface().getDeviceInfo().getDeviceUri());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(root);
            uriBuilder.path = this.fragment.getManager().getFileBrowser().getServiceInfo().getServiceUid();
            // The key uses the raw "url" argument read before authorization, built from the same
            // parts ListingLoader uses to look the value up.
            uriBuilder.query = this.fragment.arguments.getString("url");
            // Store authorized uri
            final ServiceUri objectUri = uriBuilder.build();
            final UserPreferences browserSettings = new UserPreferences();
            browserSettings.saveAuthorizedObject(objectUri, authorizedUri);
        }
        return authorizedUri;
    }
}
