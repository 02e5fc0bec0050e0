/*
 * Hosts a stack of file browser fragments for one device service. createIntent packs the device
 * and service ids into the extras, and for a bookmark also its object id and title. onCreate adds
 * a root fragment built from those extras, but only on a fresh start, since the fragment manager
 * restores fragments after recreation. openItem replaces the visible fragment with a new level for
 * a non-file item and pushes it on the back stack. search forwards to the first visible
 * FileBrowserFragment2, and goBack reuses back-press handling.
 */
package na.remote.client.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.DeviceBundles;
import unnamed.FileBrowserFragment;
import unnamed.FileBrowserFragment2;
import unnamed.FileBrowserHost;
import unnamed.ItemKind;
import unnamed.LoginDialogFragment;
import unnamed.MediaItem;
import unnamed.NavigationListener;
import unnamed.PageItem;
import unnamed.ServiceUri;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.BaseDeviceActivity;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import unnamed.FileBrowserVisibleFilter;

/**
 * Hosts one file list fragment per directory level in ViewIds.root. Opening a directory pushes a new
 * level onto the back stack.
 */
public class FileBrowserActivity extends BaseDeviceActivity implements FileBrowserHost, NavigationListener {
    @SuppressWarnings("unused")
    private static final String TAG2 = FileBrowserActivity.class.getSimpleName();

    public List<String> cutPaths = new LinkedList<String>();
    public List<String> copiedPaths = new LinkedList<String>();

    /**
     * @return Intent for starting this activity.
     */
    public static Intent createIntent(Context context, int deviceId, int serviceId, MediaItem bookmark) {
        Intent intent = new Intent(context, FileBrowserActivity.class);
        // If an instance already exists in the task, it is brought to the front rather than a
        // second one started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        Bundle extras = new Bundle();
        DeviceBundles.putDeviceId(extras, deviceId);
        DeviceBundles.putServiceId(extras, serviceId);

        if (bookmark != null) {
            // The object id is the query part of the bookmarked object URI when the bookmark has
            // one, otherwise the bookmark's own id.
            extras.putString("object_id", bookmark.hasBookmarkedObjectUri() ? ServiceUri
                    .parse(bookmark.getBookmarkedObjectUri()).getQuery() : bookmark.getId());
            extras.putString("object_title", bookmark.getTitle());
        }
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is skipped when the base class has already finished the activity during its
        // onCreate.
        if (!isFinishing()) {
            setContentView(LayoutIds.fragment_activity);

            setProgressVisible(false);

            // After recreation, savedInstanceState is non-null and the fragment manager restores
            // the existing fragments, so adding the root again would duplicate it.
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
        // Extras are non-null for intents from createIntent, which always sets a bundle.
        Bundle args = getIntent().getExtras();
        String rootObjectTitle = args.getString("object_title");
        if (rootObjectTitle == null) {
            rootObjectTitle = "/";
        }
        // The root level starts with no search query.
        return FileBrowserFragment.newInstance(deviceId, serviceId, objectId, rootObjectTitle, null);
    }

    /**
     * replace plus addToBackStack makes back restore the previous directory level; the same tag
     * names both the fragment and its back stack entry.
     */
    protected final void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ViewIds.root, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void openItem(PageItem r_object) {
        // Items of kind FILE are ignored here; only other kinds open a new level.
        if (r_object.kind != ItemKind.FILE) {
            // Without a search query the item's title is appended to the current title, so "/music"
            // and "rock" give "/music/rock". A search page keeps the title unchanged.
            String longPath = Strings.isNullOrEmpty(r_object.searchQuery)
                    ? getDelegate().getSupportActionBar().getTitle() + "/" + r_object.title
                    : getDelegate().getSupportActionBar().getTitle().toString();
            // The item's source path serves both as the directory id for the new fragment and as
            // its tag.
            showFragment(FileBrowserFragment
                    .newInstance(getDeviceIdExtra(), getServiceId(), r_object.sourcePath, longPath, r_object.searchQuery), r_object.sourcePath);
        }
    }

    @Override
    public final void search(String query, String filter, String dirId, boolean more) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // A null fragment list is treated as empty, so the filters below always have something to
        // iterate.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
        }
        Iterable visibleFragments = FluentIterable
                .from(fragments)
                .filter(new FileBrowserVisibleFilter(this));
        Preconditions.checkNotNull(visibleFragments);
        Preconditions.checkNotNull(FileBrowserFragment2.class);
        // first visible fragment that can handle the search
        FileBrowserFragment2 fragment = (FileBrowserFragment2) FluentIterable
                .from((Iterable) Iterables.filter(visibleFragments, FileBrowserFragment2.class))
                .first()
                .orNull();
        // orNull gives null when no visible fragment is a FileBrowserFragment2, and the search is
        // then dropped.
        if (fragment != null) {
            fragment.searchFiles(query, filter, dirId, more);
        }
    }

    public final void showLoginDialog() {
        FragmentManager fm = getSupportFragmentManager();
        // Checking the tag first keeps repeated calls from stacking a second login dialog.
        if (fm.findFragmentByTag("login_dialog") == null) {
            LoginDialogFragment.newInstance()
                    .show(fm, "login_dialog");
        }
    }

    @Override
    public final void goBack() {
        // Goes through the same path as the system back key, popping the top directory level when
        // the back stack holds one.
        onBackPressed();
    }
}
