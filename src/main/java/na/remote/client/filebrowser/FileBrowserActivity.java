package na.remote.client.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.Bookmark;
import unnamed.EntryType;
import unnamed.FileBrowserListener;
import unnamed.FileEntry;
import unnamed.FileListFragment;
import unnamed.IntentExtras;
import unnamed.LoginDialogFragment;
import unnamed.NavigationListener;
import unnamed.ObjectUri;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.BaseDeviceActivity;
import unnamed.SearchableFragment;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import unnamed.FileBrowserVisibleFilter;

/**
 * Hosts one file list fragment per directory level in ViewIds.root. Opening a directory pushes a new
 * level onto the back stack.
 */
public class FileBrowserActivity extends BaseDeviceActivity implements FileBrowserListener, NavigationListener {
    @SuppressWarnings("unused")
    private static final String TAG2 = FileBrowserActivity.class.getSimpleName();

    public List<String> pendingFiles = new LinkedList<String>();
    public List<String> selectedFiles = new LinkedList<String>();

    /**
     * @return Intent for starting this activity.
     */
    public static Intent createIntent(Context context, int deviceId, int serviceId, Bookmark bookmark) {
        Intent intent = new Intent(context, FileBrowserActivity.class);
        // Brings an existing instance of this activity to the front instead of starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Bundle extras = new Bundle();
        IntentExtras.putDeviceId(extras, deviceId);
        IntentExtras.putServiceId(extras, serviceId);

        if (bookmark != null) {
            // A bookmarked object URI takes precedence, and otherwise the bookmark's own id is the
            // object id. Without a bookmark neither extra is set.
            extras.putString("object_id", bookmark.hasBookmarkedObjectUri() ? ObjectUri
                    .parse(bookmark.getBookmarkedObjectUri()).getObjectId() : bookmark.getId());
            extras.putString("object_title", bookmark.getTitle());
        }
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!isFinishing()) {
            setContentView(LayoutIds.fragment_activity);

            configureActionBar(false);

            // On recreation the fragment manager restores the root fragment itself, so adding it
            // again would stack a duplicate.
            if (savedInstanceState == null) {
                Fragment rootFragment = createRootFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(ViewIds.root, rootFragment, null)
                        .commit();
            }
        }
    }

    public Fragment createRootFragment() {
        int deviceId = getDeviceIdExtra();
        int serviceId = getServiceId();
        String objectId = getObjectIdExtra();
        Bundle args = getIntent().getExtras();
        String rootObjectTitle = args.getString("object_title");
        // With no title extra, for example when there is no bookmark, the root is shown as "/".
        if (rootObjectTitle == null) {
            rootObjectTitle = "/";
        }
        return FileListFragment.newInstance(deviceId, serviceId, objectId, rootObjectTitle, null);
    }

    /**
     * The tag is both the fragment tag and the back-stack name, and pressing back returns to the
     * previous level.
     */
    protected final void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ViewIds.root, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onFileEntrySelected(FileEntry r_object) {
        if (r_object.type != EntryType.FILE) {
            // With an empty path the name is appended to the current title, so "/music" and "rock"
            // give "/music/rock". Otherwise the title is kept unchanged.
            String longPath = Strings.isNullOrEmpty(r_object.path)
                    ? getDelegate().getSupportActionBar().getTitle() + "/" + r_object.name
                    : getDelegate().getSupportActionBar().getTitle().toString();
            showFragment(FileListFragment
                    .newInstance(getDeviceIdExtra(), getServiceId(), r_object.id, longPath, r_object.extraInfo), r_object.id);
        }
    }

    @Override
    public final void search(String query, String filter, String dirId, boolean more) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A null list counts as empty, so no fragment handles the search.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
        }
        Iterable visibleFragments = FluentIterable
                .from(fragments)
                .filter(new FileBrowserVisibleFilter(this));
        Preconditions.checkNotNull(visibleFragments);
        Preconditions.checkNotNull(SearchableFragment.class);
        // first visible fragment that can handle the search
        SearchableFragment fragment = (SearchableFragment) FluentIterable
                .from((Iterable) Iterables.filter(visibleFragments, SearchableFragment.class))
                .first()
                .orNull();
        // With no visible searchable fragment the query is dropped.
        if (fragment != null) {
            fragment.search(query, filter, dirId, more);
        }
    }

    public final void showLoginDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // The tag lookup keeps repeated calls from stacking a second login dialog.
        if (fm.findFragmentByTag("login_dialog") == null) {
            LoginDialogFragment.newInstance()
                    .show(fm, "login_dialog");
        }
    }

    @Override
    public final void goBack() {
        onBackPressed();
    }
}
