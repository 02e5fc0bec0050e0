/*
 * Builds and shows a dialog for creating or editing a bookmark MediaItem. Static factories build
 * the item and an argument Bundle whose boolean flags decide which input fields onCreateView
 * shows: protocol spinner, server name, shared folder and URL. SaveClickListener reads the same
 * flags back to decide which parts of the bookmarked-object URI to rewrite from those fields. When
 * the spinner is shown, NetworkListLoader fills networkAdapter and preselects the current scheme.
 * The caller gets results through the Observable returned by show, which is saveSubject: the save
 * listeners push the saved item, an error or completion, and CancelClickListener completes it with
 * no item.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import com.google.common.base.Strings;

public class BookmarkAddDialog extends ChooserDialogFragment {

    /**
     * Used as the fragment tag in show, which does not show this dialog when a fragment with this
     * tag is already in the manager.
     */
    private static final String TAG = BookmarkAddDialog.class.getSimpleName();

    /**
     * The four visibility flags default to false when their key is absent, so a factory that does
     * not set a flag hides that field; onCreateView reads the same keys directly.
     */
    static boolean isPathVisible(final Bundle args) {
        return args.getBoolean("bookmarked_object_path_visible", false);
    }

    static boolean isNetworkVisible(final Bundle args) {
        return args.getBoolean("network_uid_visible", false);
    }

    static boolean isDeviceVisible(final Bundle args) {
        return args.getBoolean("device_uid_visible", false);
    }

    static boolean isResourceVisible(final Bundle args) {
        return args.getBoolean("resource_uri_visible", false);
    }

    /**
     * Every factory stores a bookmark under "bookmark_item", and the helpers below and
     * onCreateView depend on it being present.
     */
    static MediaItem getBookmarkItem(final Bundle args) {
        return DeviceBundles.getParcelable(args, "bookmark_item", MediaItem.PARSER);
    }

    /**
     * onCreateView and NetworkListLoader read the authority, the query and the scheme of this URI
     * to prefill the fields and the spinner selection.
     */
    static ServiceUri getBookmarkedObject(final Bundle args) {
        return ServiceUri.parse(getBookmarkItem(args).getBookmarkedObjectUri());
    }

    String getTitleText() {
        return titleView.getText().toString();
    }

    /**
     * The network uid is the scheme of the selected network's URI, so protocolSpinner must have a
     * selected item when this is called.
     */
    String getNetworkUid() {
        return ServiceUri.parse(((NetworkInfo) protocolSpinner.getSelectedItem()).getNetworkUri()).getScheme();
    }

    /**
     * Trimmed, unlike the title and the folder, so a server name of only spaces counts as empty in
     * SaveClickListener's check.
     */
    String getServerName() {
        return serverNameView.getText().toString().trim();
    }

    String getSharedFolder() {
        return sharedFolderView.getText().toString();
    }

    String getUrlText() {
        return urlView.getText().toString();
    }

    public static BookmarkAddDialog createInternet() {
        final ServiceUriBuilder uriBuilder = ServiceUri.builder();
        uriBuilder.scheme = "internet";
        uriBuilder.authority = "user_defined";
        uriBuilder.path = "url";
        uriBuilder.query = "http://";
        final MediaItem bookmarkItem = MediaItem.newBuilder()
                .setId("")
                .setParentId("1")
                .setTitle("")
                .setMediaType(MediaType.PLAYLIST)
                .addResources(MediaResource.newBuilder()
                        .setUri("http://")
                        .setMimeType(MimeTypes.getMimeTypeForUri("http://"))
                        .setProtocol(ProtocolResolver.getProtocol("http://"))
                        .build())
                .setBookmarkedObjectUri(uriBuilder.toString())
                .build();
        final BookmarkAddDialog fragment = new BookmarkAddDialog();
        final Bundle args = new BookmarkArgsBuilder()
                .withBookmark(bookmarkItem)
                .withResourceUriVisible(true)
                .args;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a new FOLDER bookmark in the given group. The first protocol is the initial scheme,
     * and the query starts as "<protocol>://host_name/", whose path onCreateView shows in the
     * shared-folder field. The spinner, server and folder fields are shown, and protocols limits
     * the spinner's choices. protocols must hold at least one entry, because protocols[0] is read.
     */
    public static BookmarkAddDialog createForGroup(final int group, final String... protocols) {
        final ServiceUriBuilder uriBuilder = ServiceUri.builder();
        uriBuilder.scheme = protocols[0];
        uriBuilder.authority = "";
        uriBuilder.path = "filebrowser";
        uriBuilder.query = protocols[0] + "://host_name/";
        final MediaItem bookmarkItem = MediaItem.newBuilder()
                .setId("")
                .setParentId(String.valueOf(group))
                .setTitle("")
                .setMediaType(MediaType.FOLDER)
                .setBookmarkedObjectUri(uriBuilder.toString())
                .build();
        final BookmarkAddDialog fragment = new BookmarkAddDialog();
        final Bundle args = new BookmarkArgsBuilder()
                .withBookmark(bookmarkItem)
                .withAllowedNetworkUids(protocols)
                .withNetworkUidVisible(true)
                .withDeviceUidVisible(true)
                .withBookmarkedObjectPathVisible(true)
                .args;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as createForGroup but for a DEVICE item with a preset title and no path or query, so
     * the shared-folder field stays hidden and only the spinner and server name can be edited.
     */
    public static BookmarkAddDialog createDevice(final int group, final String... protocols) {
        final ServiceUriBuilder uriBuilder = ServiceUri.builder();
        uriBuilder.scheme = protocols[0];
        uriBuilder.authority = "";
        final MediaItem bookmarkItem = MediaItem.newBuilder()
                .setId("")
                .setParentId(String.valueOf(group))
                .setTitle("Dune HD")
                .setMediaType(MediaType.DEVICE)
                .setBookmarkedObjectUri(uriBuilder.toString())
                .build();
        final BookmarkAddDialog fragment = new BookmarkAddDialog();
        final Bundle args = new BookmarkArgsBuilder()
                .withBookmark(bookmarkItem)
                .withAllowedNetworkUids(protocols)
                .withNetworkUidVisible(true)
                .withDeviceUidVisible(true)
                .args;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the dialog for an existing item and chooses its fields by media type. DEVICE and
     * FOLDER show the spinner and server name, and FOLDER also shows the folder path; their
     * allowed protocols come from the parent id read as a group number. PLAYLIST shows the URL
     * field, and any other type shows only the title.
     */
    public static BookmarkAddDialog createForItem(final MediaItem item) {
        final BookmarkAddDialog fragment;
        final Bundle args;
        switch (item.getMediaType()) {
            case DEVICE:
                fragment = new BookmarkAddDialog();
                args = new BookmarkArgsBuilder()
                        .withBookmark(item)
                        .withAllowedNetworkUids(protocolsForParentId(item.getParentId()))
                        .withNetworkUidVisible(true)
                        .withDeviceUidVisible(true)
                        .args;
                fragment.setArguments(args);
                break;
            case FOLDER:
                fragment = new BookmarkAddDialog();
                args = new BookmarkArgsBuilder()
                        .withBookmark(item)
                        .withAllowedNetworkUids(protocolsForParentId(item.getParentId()))
                        .withNetworkUidVisible(true)
                        .withDeviceUidVisible(true)
                        .withBookmarkedObjectPathVisible(true)
                        .args;
                fragment.setArguments(args);
                break;
            case PLAYLIST:
                fragment = new BookmarkAddDialog();
                args = new BookmarkArgsBuilder()
                        .withBookmark(item)
                        .withResourceUriVisible(true)
                        .args;
                fragment.setArguments(args);
                break;
            default:
                fragment = new BookmarkAddDialog();
                args = new BookmarkArgsBuilder()
                        .withBookmark(item)
                        .args;
                fragment.setArguments(args);
                break;
        }
        return fragment;
    }

    /**
     * The parent id must be a decimal integer string; otherwise Integer.valueOf throws
     * NumberFormatException and no dialog is created.
     */
    private static String[] protocolsForParentId(final String parentId) {
        return protocolsForGroup(Integer.valueOf(parentId));
    }

    public static BookmarkAddDialog createFromGroup(final int group) {
        return createForGroup(group, protocolsForGroup(group));
    }

    public static BookmarkAddDialog createDeviceFromGroup(final int group) {
        return createDevice(group, protocolsForGroup(group));
    }

    /**
     * Maps a bookmark group to the network schemes allowed in it: 1 gives only "internet", 2 gives
     * four schemes, 3 gives three, and any other group gives an empty array.
     */
    private static String[] protocolsForGroup(final int group) {
        final String[] protocols;
        switch (group) {
            case 1:
                protocols = new String[]{"internet"};
                break;
            case 2:
                protocols = new String[]{"nfs", "smb", "upnp", "android"};
                break;
            case 3:
                protocols = new String[]{"dune", "upnp", "android"};
                break;
            default:
                new StringBuilder("Unknown bookmark group position: ").append(group);
                protocols = new String[0];
                break;
        }
        return protocols;
    }

    /**
     * Result channel returned by show. A PublishSubject delivers only the events emitted after
     * subscription, so the caller should subscribe to show's return value before the user can
     * save.
     */
    PublishSubject<MediaItem> saveSubject = PublishSubject.create();


    /**
     * fromCallable runs BookmarkRemovalTask only on subscription and emits its Boolean result.
     */
    public static Observable<Boolean> checkWritable(MediaItem item) {
        return Observable.fromCallable(new BookmarkRemovalTask(item));
    }

    /**
     * Created only when the network uid flag is set and filled by NetworkListLoader; otherwise it
     * stays null.
     */
    IconListAdapter networkAdapter;
    TextInputLayout titleLayout;
    private TextView titleView;
    private View protocolTitleView;
    Spinner protocolSpinner;
    private TextView serverNameView;
    private TextView sharedFolderView;
    private TextInputLayout sharedFolderLayout;
    TextInputLayout serverNameLayout;
    TextInputLayout urlLayout;
    private TextView urlView;

    /**
     * Fills each field from the bookmark and sets each field whose flag is off to GONE.
     * SaveClickListener relies on GONE to skip validating hidden fields.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(LayoutIds.bookmarked_item_add_dialog_view, container, false);
        final ImageView iconView = v.findViewById(ViewIds.icon);
        iconView.setImageResource(DrawableIds.content_edit);
        iconView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), ColorRes.filter_normal),
                PorterDuff.Mode.MULTIPLY));
        ((TextView) v.findViewById(ViewIds.title)).setText(this.getString(StringRes.network_location));
        v.findViewById(ViewIds.subtitle).setVisibility(View.GONE);

        titleLayout = v.findViewById(ViewIds.bookmark_title_layout);
        titleView = v.findViewById(ViewIds.bookmark_title);
        titleView.setText(getBookmarkItem(arguments).getTitle());
        protocolTitleView = v.findViewById(ViewIds.protocol_title);
        protocolSpinner = v.findViewById(ViewIds.protocol);
        // Loader id 1 runs NetworkListLoader with the arguments bundle, and its onSuccess fills
        // the adapter and selects the bookmark's current scheme.
        if (arguments.getBoolean("network_uid_visible", false)) {
            networkAdapter = new IconListAdapter(this, activity);
            protocolSpinner.setAdapter(networkAdapter);
            getLoaderManager().initLoader(1, arguments, new NetworkListLoader(this, activity));
        } else {
            protocolTitleView.setVisibility(View.GONE);
            protocolSpinner.setVisibility(View.GONE);
        }

        serverNameLayout = v.findViewById(ViewIds.server_name_layout);
        serverNameView = v.findViewById(ViewIds.server_name);
        if (arguments.getBoolean("device_uid_visible", false)) {
            // The server name comes from the authority of the bookmarked-object URI, which the
            // factories set to "", so a new bookmark starts with a blank field.
            serverNameView.setText(getBookmarkedObject(arguments).uri.getAuthority());
        } else {
            serverNameLayout.setVisibility(View.GONE);
        }

        sharedFolderLayout = v.findViewById(ViewIds.shared_folder_layout);
        sharedFolderView = v.findViewById(ViewIds.shared_folder);
        if (arguments.getBoolean("bookmarked_object_path_visible", false)) {
            String query = getBookmarkedObject(arguments).getQuery();
            query = Strings.isNullOrEmpty(query) ? "" : Uri.parse(query).getPath();
            sharedFolderView.setText(query);
        } else {
            sharedFolderLayout.setVisibility(View.GONE);
        }

        urlLayout = v.findViewById(ViewIds.resource_url_layout);
        urlView = v.findViewById(ViewIds.resource_url);
        if (arguments.getBoolean("resource_uri_visible", false)) {
            // getResources(0) requires the bookmark to carry at least one resource whenever the
            // URL flag is set.
            urlView.setText(getBookmarkItem(arguments).getResources(0).getUri());
        } else {
            urlLayout.setVisibility(View.GONE);
        }

        v.findViewById(ViewIds.button_cancel).setOnClickListener(new CancelClickListener(this));


        v.findViewById(ViewIds.button_ok).setOnClickListener(new SaveClickListener(this));

        return v;
    }

    /**
     * Returns this instance's saveSubject whether or not this instance was actually shown.
     */
    public final Observable<MediaItem> show(final FragmentManager manager) {
        if (manager.findFragmentByTag(TAG) == null) {
            super.show(manager, TAG);
        }
        return saveSubject;
    }
}
