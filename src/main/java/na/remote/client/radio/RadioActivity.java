/*
 * Drives a radio browser screen with three tabs: a top list, a random list and a genre tree.
 * Picking a tab clears any genre navigation and shows that tab's root list. Picking a genre either
 * opens its sub-genres or its stations, with each step kept on the back stack so Back walks up the
 * tree. Picking a station hands it to the inherited playRadio. The selected tab index is saved in
 * onSaveInstanceState and restored in onCreate.
 */
package na.remote.client.radio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import unnamed.BaseDeviceActivity;
import unnamed.BookmarkAddDialog;
import unnamed.Genre;
import unnamed.BucketListFragment;
import unnamed.BucketSelectionListener;
import unnamed.LayoutIds;
import unnamed.MediaItem;
import unnamed.MenuIds;
import unnamed.NewBookmarkListener;
import unnamed.RadioSearchListener;
import unnamed.RadioStationConverter;
import unnamed.StationInfo;
import unnamed.RadioStationListFragment;
import unnamed.StationSelectionListener;
import unnamed.StringRes;
import unnamed.ViewIds;

public class RadioActivity extends BaseDeviceActivity implements TabLayout.OnTabSelectedListener, BucketSelectionListener, StationSelectionListener {
    public RadioActivity() {
        // Bundle key under which onSaveInstanceState stores the selected tab position and onCreate
        // reads it back.
        selectedIndexStateKey = "SELECTED_NAVIGATION_INDEX_STATE";
    }

    private final String selectedIndexStateKey;

    /**
     * Tab references are compared by identity in onTabSelected, so they must be the same objects
     * that were added to the layout.
     */
    private TabLayout.Tab top500Tab;

    private TabLayout.Tab byGenreTab;

    private TabLayout.Tab randomTab;

    public static Intent newIntent(Context context, int deviceId) {
        return newIntent(context, RadioActivity.class, deviceId);
    }

    /**
     * Shows the root list for the tab and discards whatever the genre drill-down put on the back
     * stack.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // flag 1: pop the whole back stack
        getSupportFragmentManager().popBackStack(null, 1);
        // Popping first matters: without it, Back would return to genre lists from a tab that is
        // no longer selected.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (tab == top500Tab) {
            RadioStationListFragment fragment = RadioStationListFragment
                    .newInstance("Top500", null);
            transaction.replace(ViewIds.root, fragment);
        } else if (tab == randomTab) {
            RadioStationListFragment fragment = RadioStationListFragment
                    .newInstance("Random", null);
            transaction.replace(ViewIds.root, fragment);
        } else {
            // Any tab other than the two above is treated as the genre tab; the root genre list is
            // asked for with an empty path.
            assert tab == byGenreTab;
            BucketListFragment fragment = BucketListFragment
                    .newInstance("");
            transaction.replace(ViewIds.root, fragment);
        }

        transaction.commit();
    }

    /**
     * Called from a genre list when an entry is tapped.
     */
    @Override
    public final void onBucketSelected(Genre bucket) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // A genre with children opens another genre list, so bucket id 42 gives path "/42". A leaf
        // genre opens its station list keyed by the bare id, so id 42 gives "42".
        if (bucket.getHasChildren()) {
            BucketListFragment fragment = BucketListFragment
                    .newInstance("/" + bucket.getId());

            // Added to the back stack so Back returns to the parent genre list; onTabSelected
            // clears these entries again.
            transaction.replace(ViewIds.root, fragment).addToBackStack(null);
        } else {
            RadioStationListFragment fragment = RadioStationListFragment
                    .newInstance(bucket.getId() + "", null);

            transaction.replace(ViewIds.root, fragment).addToBackStack(null);
        }

        transaction.commit();
    }

    @Override
    public final void onStationSelected(StationInfo station) {
        // The station is converted to a MediaItem before being passed to the playback code.
        playRadio(RadioStationConverter.toMediaItem(station));
    }

    /**
     * Nothing to undo here, because onTabSelected replaces the shown fragment itself.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting a tab shows its root list again. The first tab added is selected by addTab, so
     * the select() in onCreate arrives here.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The base class can decide to finish during onCreate; building tabs then would be wasted
        // work.
        if (isFinishing()) {
            return;
        }

        setContentView(LayoutIds.fragment_activity);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // tabs belongs to the base activity's layout, and this screen makes it visible.
        tabs.setVisibility(View.VISIBLE);
        top500Tab = tabs.newTab().setText(getString(StringRes.top_500));
        tabs.addTab(top500Tab);

        byGenreTab = tabs.newTab().setText(getString(StringRes.by_genre));
        tabs.addTab(byGenreTab);

        randomTab = tabs.newTab().setText(getString(StringRes.random));
        tabs.addTab(randomTab);

        // The listener is attached only after all three addTab calls. The automatic selection of
        // the first tab therefore does not reach onTabSelected, and no fragment is shown until the
        // explicit select() below.
        tabs.addOnTabSelectedListener(this);

        // After a restart, the saved position picks the tab again, which runs onTabSelected and
        // rebuilds the root list.
        if (bundle != null) {
            tabs.getTabAt(bundle.getInt(selectedIndexStateKey)).select();
        } else {
            top500Tab.select();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuIds.radio_menu, menu);

        // The search item gets a SearchView built on the action bar's themed context so it matches
        // the toolbar styling. Queries go to RadioSearchListener.
        MenuItem menuItem = menu.findItem(ViewIds.menu_search);
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        MenuItemCompat.setActionView(menuItem, searchView);
        searchView.setOnQueryTextListener(new RadioSearchListener(this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the new-bookmark item is handled here; every other item falls through to the base
        // activity.
        boolean handled = false;

        int id = item.getItemId();
        if (id == ViewIds.menu_new_bookmark_radio) {
            // The new bookmark dialog result goes to NewBookmarkListener, delivered through
            // transformer(); errors go to errorHandler().
            BookmarkAddDialog.createInternet().show(getSupportFragmentManager()).compose(this.<MediaItem>transformer()).subscribe(new NewBookmarkListener(this), errorHandler());
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to reselect the same tab.
        outState.putInt(selectedIndexStateKey, tabs.getSelectedTabPosition());
    }
}
