/*
 * Validates the bookmark dialog's fields, rebuilds the MediaItem from them, saves it in the
 * background and dismisses the dialog. Validation clears old errors, then stops at the first
 * visible field that is empty or, for the URL, rejected by java.net.URL. The factories' visibility
 * flags decide which parts of the bookmarked-object URI are replaced: the scheme from the spinner,
 * the authority from the server name and the query path from the folder. An empty id selects an
 * insert, and any other id selects a sync.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import java.net.MalformedURLException;
import java.net.URL;
import io.reactivex.Observable;
import com.google.common.base.Strings;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class SaveClickListener implements View.OnClickListener {

    final BookmarkAddDialog dialog;

    SaveClickListener(final BookmarkAddDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // error is null here, so each of the next three blocks takes its first branch and clears
        // any message left by an earlier click.
        String error = null;
        if (Strings.isNullOrEmpty(error)) {
            dialog.titleLayout.setError(error);
            dialog.titleLayout.setErrorEnabled(false);
        } else {
            dialog.titleLayout.setError(error);
            dialog.titleLayout.setErrorEnabled(true);
            dialog.titleLayout.requestFocus();
        }

        error = null;
        if (Strings.isNullOrEmpty(error)) {
            dialog.serverNameLayout.setError(error);
            dialog.serverNameLayout.setErrorEnabled(false);
        } else {
            dialog.serverNameLayout.setError(error);
            dialog.serverNameLayout.setErrorEnabled(true);
            dialog.serverNameLayout.requestFocus();
        }

        error = null;
        if (Strings.isNullOrEmpty(error)) {
            dialog.urlLayout.setError(error);
            dialog.urlLayout.setErrorEnabled(false);
        } else {
            dialog.urlLayout.setError(error);
            dialog.urlLayout.setErrorEnabled(true);
            dialog.urlLayout.requestFocus();
        }

        // Only visible fields are checked, so a field the factory hid never blocks saving. Each
        // return leaves the dialog open so the user can correct the input.
        if (dialog.titleLayout.getVisibility() != View.GONE && Strings.isNullOrEmpty(dialog.getTitleText())) {
            error = dialog.getString(StringRes.text_could_not_be_empty, dialog.getString(StringRes.title));
            if (Strings.isNullOrEmpty(error)) {
                dialog.titleLayout.setError(error);
                dialog.titleLayout.setErrorEnabled(false);
            } else {
                dialog.titleLayout.setError(error);
                dialog.titleLayout.setErrorEnabled(true);
                dialog.titleLayout.requestFocus();
            }
            return;
        }

        if (dialog.serverNameLayout.getVisibility() != View.GONE && Strings.isNullOrEmpty(dialog.getServerName())) {
            error = dialog.getString(StringRes.text_could_not_be_empty, dialog.getString(StringRes.server_name_or_address));
            if (Strings.isNullOrEmpty(error)) {
                dialog.serverNameLayout.setError(error);
                dialog.serverNameLayout.setErrorEnabled(false);
            } else {
                dialog.serverNameLayout.setError(error);
                dialog.serverNameLayout.setErrorEnabled(true);
                dialog.serverNameLayout.requestFocus();
            }
            return;
        }

        if (dialog.urlLayout.getVisibility() != View.GONE) {
            if (Strings.isNullOrEmpty(dialog.getUrlText())) {
                error = dialog.getString(StringRes.text_could_not_be_empty, dialog.getString(StringRes.url));
                if (Strings.isNullOrEmpty(error)) {
                    dialog.urlLayout.setError(error);
                    dialog.urlLayout.setErrorEnabled(false);
                } else {
                    dialog.urlLayout.setError(error);
                    dialog.urlLayout.setErrorEnabled(true);
                    dialog.urlLayout.requestFocus();
                }
                return;
            } else {
                // A string with no protocol or an unknown protocol makes java.net.URL throw
                // MalformedURLException; for example "abc" gives a message ending in "no protocol:
                // abc", which is shown after a line break.
                try {
                    new URL(dialog.getUrlText());
                } catch (MalformedURLException e) {
                    error = dialog.getString(StringRes.url_is_invalid) + "\n" + e.getMessage();
                    if (Strings.isNullOrEmpty(error)) {
                        dialog.urlLayout.setError(error);
                        dialog.urlLayout.setErrorEnabled(false);
                    } else {
                        dialog.urlLayout.setError(error);
                        dialog.urlLayout.setErrorEnabled(true);
                        dialog.urlLayout.requestFocus();
                    }
                    return;
                }
            }
        }

        // Starts from the stored bookmark, so fields not edited here, such as the id, the parent
        // and the media type, keep their values.
        final MediaItem.Builder builder = BookmarkAddDialog.getBookmarkItem(dialog.arguments).toBuilder();
        builder.setTitle(dialog.getTitleText());
        // Each step below re-parses the URI written by the step before it, so the order scheme,
        // authority, query path decides the final URI.
        if (BookmarkAddDialog.isNetworkVisible(dialog.arguments)) {
            final ServiceUri su = ServiceUri.parse(builder.getBookmarkedObjectUri());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(su);
            uriBuilder.scheme = dialog.getNetworkUid();
            builder.setBookmarkedObjectUri(uriBuilder.toString());
        }
        if (BookmarkAddDialog.isDeviceVisible(dialog.arguments)) {
            final ServiceUri su = ServiceUri.parse(builder.getBookmarkedObjectUri());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(su);
            uriBuilder.authority = dialog.getServerName();
            builder.setBookmarkedObjectUri(uriBuilder.toString());
        }
        if (BookmarkAddDialog.isPathVisible(dialog.arguments)) {
            final ServiceUri su = ServiceUri.parse(builder.getBookmarkedObjectUri());
            final String query = Uri.parse(su.getQuery()).buildUpon().path(dialog.getSharedFolder()).toString();
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(su);
            uriBuilder.query = query;
            builder.setBookmarkedObjectUri(uriBuilder.toString());
        }
        // When the spinner, server and folder are all shown, a resource URL is built from those
        // three fields and added, and the query is replaced by it, so the query also follows the
        // chosen scheme and server. Existing resources are kept here, unlike in the URL case
        // below.
        if (BookmarkAddDialog.isNetworkVisible(dialog.arguments) && BookmarkAddDialog.isDeviceVisible(dialog.arguments) && BookmarkAddDialog.isPathVisible(dialog.arguments)) {
            final ServiceUriBuilder urlBuilder = ServiceUri.builder();
            urlBuilder.scheme = dialog.getNetworkUid();
            urlBuilder.authority = dialog.getServerName();
            urlBuilder.path = dialog.getSharedFolder();
            final String url = urlBuilder.toString();
            builder.addResources(MediaResource.newBuilder()
                    .setProtocol(ProtocolResolver.getProtocol(url))
                    .setMimeType(MimeTypes.getMimeTypeForUri(url))
                    .setUri(url)
                    .build());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(ServiceUri.parse(
                    builder.getBookmarkedObjectUri()
            ));
            uriBuilder.query = url;
            builder.setBookmarkedObjectUri(uriBuilder.toString());
        }
        // For URL-edited items, every resource is replaced by one built from the typed URL, with
        // its protocol and MIME type derived from that URL, and the query is set to the same URL.
        if (BookmarkAddDialog.isResourceVisible(dialog.arguments)) {
            final String url = dialog.getUrlText();
            builder.clearResources();
            builder.addResources(MediaResource.newBuilder()
                    .setProtocol(ProtocolResolver.getProtocol(url))
                    .setMimeType(MimeTypes.getMimeTypeForUri(url))
                    .setUri(url)
                    .build());
            final ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(ServiceUri.parse(
                    builder.getBookmarkedObjectUri()
            ));
            uriBuilder.query = url;
            builder.setBookmarkedObjectUri(uriBuilder.toString());
        }

        final Observable<MediaItem> observable;
        // The factories create new bookmarks with an id of "", so an empty or null id marks an
        // item that has not been stored yet.
        if (Strings.isNullOrEmpty(builder.getId())) {
            final MediaItem item = builder.build();
            observable = RxHelpers.fromCallable(new NewBookmarkCallable(), new SaveBookmarkFunction(item));
        } else {
            final MediaItem item = builder.build();
            observable = RxHelpers.fromCallable(new NewDataCallable(), new BookmarkSyncFunction(item));
        }

        // Results reach the caller only through saveSubject, via the three listeners, on the main
        // thread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSuccessListener(this), new SaveErrorListener(this), new SaveCompleteListener(this));

        // The dialog is dismissed at once, before the save finishes. The result still reaches
        // saveSubject because the listeners reach it through this listener's dialog field.
        dialog.dismiss();
    }
}
