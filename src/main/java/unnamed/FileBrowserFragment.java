/*
 * Lists the entries of a device's file browser service and turns taps, long presses and menu picks
 * into actions. A single loader with id Integer.MIN_VALUE loads the rows. Its arguments combine
 * the fragment arguments with the sort order and type filter from UserPreferences, and
 * InfiniteScrollListener forces more loading near the list's end. File taps read a stored action
 * number and dispatch through runClickAction or runFolderAction, whose chooser dialogs call back
 * into those methods. Cut and copy paths live on the host FileBrowserActivity until pasteInto
 * takes them. onPause snapshots sort and filter so that onResume can reload when either changed.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import na.remote.client.filebrowser.FileBrowserActivity;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.base.Strings;

    public class FileBrowserFragment extends FileBrowserFragment2 {
        static final String TAG5 = FileBrowserFragment.class.getSimpleName();

        /**
         * Both fields are null until the first onPause. After that they hold the sort order and
         * filter from the moment of pausing, and onResume compares them with the current
         * preferences.
         */
        private SortOrder sortState;
        private List<MediaType> filterTypes;

        /**
         * A loading row, added in onCreateView as a non-selectable list footer.
         */
        View footerView;
        /**
         * The contextual action mode currently open, or null. While it is set, openItem only
         * toggles row selection, and each new action mode first finishes the previous one.
         */
        ActionMode actionMode;

        /**
         * Starts from the device URI, then sets the file browser service uid as the path and the
         * item id as the query. Bookmark add and remove both build their URI here, so changing
         * this format stops removal from matching bookmarks stored earlier.
         */
        ServiceUri buildServiceUri(MediaItem sourceItem) {
            ServiceUriBuilder serviceUriBuilder = ServiceUri.toBuilder(
                ServiceUri.parse(getManager().getDeviceInterface().getDeviceInfo().getDeviceUri()));
            serviceUriBuilder.path = getManager().getFileBrowser().getServiceInfo().getServiceUid();
            serviceUriBuilder.query = sourceItem.getId();
            return serviceUriBuilder.build();
        }

        /**
         * Device id, service id, path ("url") and title always go into the arguments. The keyword
         * is added only when it is non-empty, so readers get null for both a null and an empty
         * keyword.
         */
        public static RemoteFragment newInstance(int deviceId, int serviceId, String vfsPath, String title, String keyword) {
            Bundle args = new Bundle();
            DeviceBundles.putDeviceId(args, deviceId);
            DeviceBundles.putServiceId(args, serviceId);
            args.putString("url", vfsPath);
            args.putString("title", title);
            if (!Strings.isNullOrEmpty(keyword)) {
                args.putString("keyword", keyword);
            }

            FileBrowserFragment fragment = new FileBrowserFragment();
            fragment.setArguments(args);

            return fragment;
        }


        /**
         * Guava's transform is lazy: ItemPathExtractor runs each time the result is iterated. For
         * that reason copyItems and cutItems copy it into a list right away.
         */
        private Iterable<String> toPaths(List<PageItem> files) {
            return Iterables.transform(files, new ItemPathExtractor(this));
        }

        /**
         * Dispatches a file action number: 0 runs showMediaChooser, 1 openMedia, 2 showPlayChooser
         * and 3 showAddFolderDialog. Any other value, such as 4 or -1, builds a chooser dialog
         * whose buttons lead back here through FileActionDialogListener or
         * ClickActionDialogListener.
         */
        void runClickAction(final MediaItem sourceItem, int which) {
            switch (which) {
                case 0: {
                    showMediaChooser(sourceItem);
                    break;
                }
                case 1: {
                    openMedia(sourceItem);
                    break;
                }
                case 2: {
                    showPlayChooser(sourceItem);
                    break;
                }
                case 3: {
                    showAddFolderDialog(sourceItem);
                    break;
                }
                default: {
                    // The first name in file_action_names is dropped from the list, so list
                    // positions are shifted by one against the array. For example, array entry 1
                    // appears at position 0.
                    ChoiceDialogBuilder dialogBuilder = new ChoiceDialogBuilder(getActivity())
                        .setTitle(MediaItemUtils.getMediaIconRes(sourceItem))
                        .setMessage(MediaItemUtils.getDisplayTitle(sourceItem))
                        .setJustOnceButton(new FileActionDialogListener(
                            this, sourceItem))
                        .setAlwaysButton(new ClickActionDialogListener(
                            this, sourceItem))
                        .setAdapter(new ArrayAdapter<String>(activity,
                            android.R.layout.simple_list_item_single_choice,
                            Lists.newArrayList(
                                FluentIterable.from(getResources().getStringArray(ActionResourceIds.file_action_names))
                                    .skip(1))));
                    UserPreferences userPreferences = new UserPreferences();
                    // Pre-checks the entry saved as the last click action, falling back to the
                    // default string resource when nothing is saved. The saved value must parse as
                    // an int, or Integer.parseInt throws.
                    dialogBuilder
                        .setCheckedItem(Integer.parseInt(userPreferences.preferences.getString(
                            userPreferences.getResourceString(StringRes.pref_file_browser_last_click_action_key, new Object[0]),
                            userPreferences.getResourceString(StringRes.pref_file_browser_last_click_action_defaultValue, new Object[0]))))
                        .create();
                    break;
                }
            }
        }

        /**
         * Choosing the field already in use flips the direction, and choosing another field stores
         * it and resets to ascending. Example: with NAME ascending, picking NAME gives NAME
         * descending, while picking DATE gives DATE ascending. Either way the list then reloads
         * from scratch.
         */
        private void sortBy(SortField field) {
            UserPreferences userPreferences = new UserPreferences();

            if (userPreferences.getSortType() == field) {
                userPreferences.setSortDirection(
                    userPreferences.getSortDirection() == SortDirection.ASCENDING
                        ? SortDirection.DESCENDING : SortDirection.ASCENDING);
            } else {
                // commit() writes synchronously, so the new type is saved before restartLoading
                // rebuilds the loader arguments.
                userPreferences.preferences.edit().putInt(
                    userPreferences.getResourceString(StringRes.pref_file_browser_sort_type_key,
                        new Object[0]), field.getNumber()).commit();
                userPreferences.setSortDirection(SortDirection.ASCENDING);
            }

            restartLoading();
        }

        /**
         * Sets the flag and notifies the adapter so that the row redraws with its new state.
         */
        void setSelected(PageItem item, boolean selected) {
            item.selected = selected;
            adapter.notifyDataSetChanged();
        }

        /**
         * Takes both pending lists from the activity and puts empty ones in their place before
         * anything runs. A paste therefore uses up the clipboard even if the task fails. When both
         * lists are empty, it shows nothing_to_paste; otherwise RemoveItemsTask gets the cut
         * paths, the copied paths and the target folder's path.
         */
        void pasteInto(PageItem folder) {
            FileBrowserActivity browserActivity = (FileBrowserActivity) getActivity();
            List<String> copiedPaths = browserActivity.copiedPaths;
            browserActivity.copiedPaths = new LinkedList<>();
            List<String> cutPaths = browserActivity.cutPaths;
            browserActivity.cutPaths = new LinkedList<>();
            if (copiedPaths.size() <= 0 && cutPaths.size() <= 0) {
                ErrorDialogs.showError(browserActivity, StringRes.nothing_to_paste);
            } else {
                new RemoveItemsTask(this, activity, cutPaths, copiedPaths).execute(new String[]{folder.sourcePath});
            }
        }

        /**
         * Copy and cut exclude each other: copying clears the cut list and replaces the copied
         * list with the items' paths. Lists.newArrayList forces the lazy transform now, so the
         * clipboard holds fixed strings.
         */
        void copyItems(List<PageItem> items) {
            FileBrowserActivity browserActivity = (FileBrowserActivity) getActivity();
            Iterable<String> paths = toPaths(items);
            browserActivity.cutPaths.clear();
            browserActivity.copiedPaths = Lists.newArrayList(paths);
        }

        /**
         * Dispatches a folder-like action number: 0 opens the item as media, 1 browses into it as
         * a page, and any other value builds a chooser of folder actions backed by
         * FolderClickActionListener and ItemClickListener2.
         */
        void runFolderAction(PageItem localItem, int which) {
            switch (which) {
            case 0: {
                openMedia(localItem.mediaItem);
                break;
            }
            case 1: {
                // Copies the item field by field with kind PAGE. Calling the superclass's openItem
                // directly skips this class's override, so the rip is browsed as a folder instead
                // of being routed back here as a file. The original item is left unchanged.
                PageItem newItem = new PageItem(ItemKind.PAGE, localItem.sourcePath, localItem.childCount, localItem.title, localItem.mediaItem);
                newItem.expandable = localItem.expandable;
                newItem.swipeDirectionFlags = localItem.swipeDirectionFlags;
                newItem.searchQuery = localItem.searchQuery;
                newItem.selected = localItem.selected;
                newItem.tag = localItem.tag;
                newItem.kind = ItemKind.PAGE;
                FileBrowserFragment.super.openItem(newItem);
                break;
            }
            default: {
                // As in runClickAction, the first name of folder_action_names is dropped from the
                // list. The entry pre-checked is the one saved as the last folder click action.
                ChoiceDialogBuilder dialogBuilder = new ChoiceDialogBuilder(getActivity())
                    .setTitle(MediaItemUtils.getMediaIconRes(localItem.mediaItem))
                    .setMessage(MediaItemUtils.getDisplayTitle(localItem.mediaItem))
                    .setJustOnceButton(new FolderClickActionListener(
                        this, localItem))
                    .setAlwaysButton(new ItemClickListener2(
                        this, localItem))
                    .setAdapter(new ArrayAdapter<String>(activity,
                        android.R.layout.simple_list_item_single_choice,
                        Lists.newArrayList(
                            FluentIterable.from(getResources().getStringArray(ActionResourceIds.folder_action_names))
                                .skip(1))));
                UserPreferences userPreferences = new UserPreferences();
                dialogBuilder
                    .setCheckedItem(Integer.parseInt(userPreferences.preferences.getString(
                        userPreferences.getResourceString(StringRes.pref_file_browser_folder_last_click_action_key, new Object[0]),
                        userPreferences.getResourceString(StringRes.pref_file_browser_folder_last_click_action_defaultValue, new Object[0]))))
                    .create();
                break;
            }
            }
        }

        private void setSelectedFlag(PageItem item, boolean selected) {
            item.selected = selected;
            adapter.notifyDataSetChanged();
        }

        /**
         * Copies the fragment arguments and adds the current sort order under "SORT_OPTION" and
         * the filter as an integer list under "filter_options". The loader receives this bundle,
         * so each load reflects the preferences at the moment it starts.
         */
        private Bundle buildState() {
            Bundle args = new Bundle(getArguments());
            DeviceBundles.putParcelable(args, "SORT_OPTION", defaultSortOption());
            args.putIntegerArrayList("filter_options", Lists.newArrayList(
                FluentIterable.from(currentFilterTypes())
                    .transform(new MediaTypeValueExtractor())));
            return args;
        }

        /**
         * Each call creates new callbacks. startLoading and restartLoading both use this method.
         */
        private BundleTask<ChunkState> loaderCallbacks() {
            return new FileListLoaderCallback(this, activity);
        }

        /**
         * Maps the filter preference to the media types to show, and FOLDER is in each of the
         * three lists. Any other filter value returns an empty list. onResume compares lists
         * element by element, so this order must stay the same between calls to avoid needless
         * reloads.
         */
        private List<MediaType> currentFilterTypes() {
            switch (new UserPreferences().getFilterType()) {
            case AUDIO: {
                return Lists.newArrayList(new MediaType[]{MediaType.AUDIO, MediaType.PLAYLIST, MediaType.FOLDER});
            }
            case VIDEO: {
                return Lists.newArrayList(new MediaType[]{MediaType.VIDEO, MediaType.FOLDER, MediaType.BD_RIP, MediaType.DVD_RIP, MediaType.VIDEO_DISC, MediaType.VIDEO_ISO});
            }
            case PHOTO: {
                return Lists.newArrayList(new MediaType[]{MediaType.PHOTO, MediaType.FOLDER});
            }
            default:
                return new ArrayList();
            }
        }

        /**
         * Starts device discovery for the item, and PlaylistSelectListener acts on the device the
         * user picks.
         */
        void showMediaChooser(MediaItem sourceItem) {
            DeviceChooser.createFor(sourceItem)
                .setListener(new PlaylistSelectListener(this, sourceItem))
                .startDiscovery(activity);
        }

        /**
         * The item's last path segment fills both the description and the editable filename field.
         * On OK, RenameClickListener reads the edited name back from this same view.
         */
        void showRenameDialog(PageItem item) {
            View view = getActivity().getLayoutInflater().inflate(LayoutIds.dialog_rename, null);
            String lastPathSegment = Uri.parse(item.sourcePath).getLastPathSegment();
            ((TextView) view.findViewById(ViewIds.description))
                .setText(getString(StringRes.rename_dialog_description, new Object[]{lastPathSegment}));
            ((TextView) view.findViewById(ViewIds.filename)).setText(lastPathSegment);
            new AlertDialog.Builder(getActivity()).setView(view).setPositiveButton(android.R.string.ok, new RenameClickListener(this, item, view))
                .setNegativeButton(android.R.string.cancel, new RenameCancelListener(this)).show();
        }

        /**
         * The mirror of copyItems: cutting clears the copied list and replaces the cut list with a
         * fixed copy of the items' paths.
         */
        void cutItems(List<PageItem> items) {
            FileBrowserActivity browserActivity = (FileBrowserActivity) getActivity();
            Iterable<String> paths = toPaths(items);
            browserActivity.copiedPaths.clear();
            browserActivity.cutPaths = Lists.newArrayList(paths);
        }

        /**
         * The disc and rip types (BD_RIP, DVD_RIP, VIDEO_DISC, VIDEO_ISO) skip device choice and
         * go straight to openMedia. Every other type first picks a cast device, and
         * PlayMenuListener then plays the item on it.
         */
        void showPlayChooser(MediaItem sourceItem) {
            if (Lists.newArrayList(new MediaType[]{MediaType.BD_RIP, MediaType.DVD_RIP, MediaType.VIDEO_DISC, MediaType.VIDEO_ISO}).contains(sourceItem.getMediaType())) {
                openMedia(sourceItem);
            } else {
                DeviceChooser.createCastFor(sourceItem)
                    .setListener(new PlayMenuListener(this, sourceItem))
                    .startDiscovery(activity);
            }
        }

        /**
         * Returns without showing anything when the fragment has no activity or the activity is
         * finishing. Each DeleteClickListener receives the full list as well as its own item.
         */
        void confirmDelete(List<PageItem> items) {
            FragmentActivity hostActivity = getActivity();
            if (hostActivity != null && !hostActivity.isFinishing()) {
                // one confirmation dialog is shown per item
                for (Iterator iterator = Lists.newArrayList(items).iterator(); iterator.hasNext();) {
                    PageItem item = (PageItem) iterator.next();
                    new AlertDialog.Builder(hostActivity, StyleIds.AppTheme_AlertDialog_Destructive).setIcon(android.R.drawable.ic_delete)
                        .setTitle(getResources().getString(StringRes.delete_file_or_folder))
                        .setMessage(String.format(getResources().getString(StringRes.are_you_sure_to_delete), item.title))
                        .setPositiveButton(android.R.string.yes, new DeleteClickListener(this, items, item))
                        .setNegativeButton(android.R.string.no, new DeleteCancelListener(this)).show();
                }
            }
        }

        /**
         * Disc and rip types open directly, as in showPlayChooser. For other types, the add is
         * refused with an error outside the pro version; otherwise a device is chosen for
         * AddFolderMenuListener.
         */
        void showAddFolderDialog(MediaItem sourceItem) {
            if (Lists.newArrayList(new MediaType[]{MediaType.BD_RIP, MediaType.DVD_RIP, MediaType.VIDEO_DISC, MediaType.VIDEO_ISO}).contains(sourceItem.getMediaType())) {
                openMedia(sourceItem);
            } else {
                if (!isProVersion()) {
                    ErrorDialogs.showError(activity, StringRes.add_folder_in_pro_version);
                } else {
                    DeviceChooser.createFor(sourceItem)
                        .setListener(new AddFolderMenuListener(this, sourceItem))
                        .startDiscovery(activity);
                }
            }
        }

        /**
         * OpenMediaTask loads the item's details and then opens the detailed item through
         * MainBaseActivity.
         */
        void openMedia(MediaItem sourceItem) {
            new OpenMediaTask(this, activity)
                .execute(new MediaItem[]{sourceItem});
        }

        /**
         * AddBookmarkTask stores the bookmark and reports the item's title when it succeeds.
         */
        void addBookmark(MediaItem sourceItem) {
            new AddBookmarkTask(this, activity).execute(new MediaItem[]{sourceItem});
        }

        /**
         * RemoveBookmarkTask deletes every matching bookmark for the item's service URI.
         */
        void removeBookmark(MediaItem sourceItem) {
            new RemoveBookmarkTask(this, activity).execute(new MediaItem[]{sourceItem});
        }

        /**
         * Pro only. The user first picks media types, and then AddFolderTypeCallback opens a cast
         * device chooser.
         */
        void showAddFolderTypeDialog(MediaItem sourceItem) {
            if (!isProVersion()) {
                ErrorDialogs.showError(activity, StringRes.add_folder_in_pro_version);
            } else {
                MediaTypeDialogHelper picker = new MediaTypeDialogHelper();
                picker.listener = new AddFolderTypeCallback(this, sourceItem);
                picker.show(activity);
            }
        }

        /**
         * Same as showAddFolderTypeDialog, except that it continues through
         * AddFolderPresetCallback and DeviceChooser.create().
         */
        void showAddFolderPresetDialog(MediaItem sourceItem) {
            if (!isProVersion()) {
                ErrorDialogs.showError(activity, StringRes.add_folder_in_pro_version);
            } else {
                MediaTypeDialogHelper picker = new MediaTypeDialogHelper();
                picker.listener = new AddFolderPresetCallback(this, sourceItem);
                picker.show(activity);
            }
        }

        /**
         * The popup menu items that the settings leave switched on.
         */
        Set<Flags> getClipboard() {
            UserPreferences userPreferences = new UserPreferences();
            Set<Flags> enabled = EnumSet.noneOf(Flags.class);
            for (Flags flag : Flags.values()) {
                // isPopupMenuItemEnabled counts items from 1
                if (userPreferences.isPopupMenuItemEnabled(flag.ordinal() + 1)) {
                    enabled.add(flag);
                }
            }
            return enabled;
        }

        /**
         * Walks every adapter row in order and returns the selected rows as a new list. The list
         * is empty when no row is selected.
         */
        List<PageItem> getSelectedItems() {
            List<PageItem> selectedItems = new LinkedList<>();
            for (int i = 0; i < adapter.itemCount(); i++) {
                PageItem item = adapter.getItem(i);
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
            return selectedItems;
        }

        @Override
        final void startLoading() {
            // The loader id Integer.MIN_VALUE is shared with restartLoading and
            // InfiniteScrollListener, so all three must use the same value. initLoader reuses an
            // existing loader with this id rather than creating a new one.
            getLoaderManager().initLoader(Integer.MIN_VALUE, buildState(), loaderCallbacks());
        }

        @Override
        final void restartLoading() {
            // The adapter is emptied first, so the list starts blank before the restarted load
            // fills it with new results.
            adapter.reset();
            getLoaderManager().restartLoader(Integer.MIN_VALUE, buildState(), loaderCallbacks());
        }

        /**
         * Clears the selection flag of every row and redraws. onResume calls this so that no row
         * stays highlighted when the fragment comes back.
         */
        final void buildLoaderArgs() {
            for (int i = 0; i < adapter.itemCount(); ++i) {
                PageItem item = adapter.getItem(i);
                item.selected = false;
            }

            adapter.notifyDataSetChanged();
        }

        @Override
        final SortOrder defaultSortOption() {
            UserPreferences userPreferences = new UserPreferences();
            return SortOrder.newBuilder()
                .setType(userPreferences.getSortType())
                .setDirection(userPreferences.getSortDirection())
                .build();
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The footer is added before setAdapter, an order older ListView versions require.
            // Passing false makes the loading row non-selectable.
            View view = super.onCreateView(inflater, container, savedInstanceState);
            listView.setOnScrollListener(new InfiniteScrollListener(this));
            adapter.longClickListener = new ItemLongClickListener(this);

            footerView = inflater.inflate(LayoutIds.loading, null);
            listView.addFooterView(footerView, null, false);
            listView.setFooterDividersEnabled(true);
            listView.setAdapter(adapter);
            return view;
        }

        @Override
        final void onBindItemView(int index, final View view) {
            // Ends any open action mode, marks the row selected and starts an item action mode.
            // PAGE rows get PlaybackActionCallback, playlist files get ReadOnlyActionCallback, and
            // other files get MediaActionCallback.
            final PageItem item = adapter.getItem(index);

            if (actionMode != null) {
                actionMode.finish();
            }

            setSelected(item, true);
            actionMode = startItemActionMode(
                item.kind == ItemKind.PAGE
                    ? new PlaybackActionCallback(this, item.mediaItem)
                    : item.mediaItem.getMediaType() == MediaType.PLAYLIST
                        ? new ReadOnlyActionCallback(this, item.mediaItem)
                        : new MediaActionCallback(this, item.mediaItem), view);
        }

        @Override
        public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            inflater.inflate(MenuIds.search_menu, menu);
            inflater.inflate(MenuIds.filebrowser_menu, menu);
            MenuItem menuSearch = menu.findItem(ViewIds.menu_search);
            // The search view is created in code with the action bar's themed context and attached
            // to menu_search. Submitted queries go to SearchQueryListener.
            SearchView searchView = new SearchView(activity.getSupportActionBar().getThemedContext());
            MenuItemCompat.setActionView(menuSearch, searchView);
            searchView.setOnQueryTextListener(
                new SearchQueryListener(this, searchView));
            super.onCreateOptionsMenu(menu, inflater);
        }

        @Override
        final void openItem(PageItem localItem) {
            // While an action mode is open, a tap only toggles the row's selection and refreshes
            // the mode's menu. Otherwise, playlists play through ClickItemTask, BD and DVD rips
            // use the saved folder action, video discs and ISOs open directly, other files use the
            // saved click action, and non-file rows go to the superclass.
            if (actionMode != null) {
                setSelectedFlag(localItem, !localItem.selected);
                actionMode.invalidate();
            } else {
                if (localItem.kind == ItemKind.FILE) {
                    if (localItem.mediaItem.getMediaType() == MediaType.PLAYLIST) {
                        new ClickItemTask(this, activity)
                            .execute(new MediaItem[] {localItem.mediaItem});
                    } else if (localItem.mediaItem.getMediaType() == MediaType.BD_RIP || localItem.mediaItem.getMediaType() == MediaType.DVD_RIP) {
                        UserPreferences userPreferences = new UserPreferences();
                        // The preference holds the action number as a string. For example, "1"
                        // makes runFolderAction browse into the rip as a page.
                        runFolderAction(localItem, Integer.parseInt(userPreferences.preferences.getString(
                            userPreferences.getResourceString(StringRes.pref_file_browser_folder_click_action_key, new Object[0]),
                            userPreferences.getResourceString(StringRes.pref_file_browser_folder_click_action_defaultValue, new Object[0]))));
                    } else if (localItem.mediaItem.getMediaType() == MediaType.VIDEO_DISC || localItem.mediaItem.getMediaType() == MediaType.VIDEO_ISO) {
                        openMedia(localItem.mediaItem);
                    } else {
                        MediaItem mediaItem = localItem.mediaItem;
                        UserPreferences userPreferences = new UserPreferences();
                        // For example, a saved "3" runs showAddFolderDialog, while a number
                        // outside 0 to 3 shows the action chooser dialog instead.
                        runClickAction(mediaItem, Integer.parseInt(userPreferences.preferences.getString(
                            userPreferences.getResourceString(StringRes.pref_file_browser_click_action_key, new Object[0]),
                            userPreferences.getResourceString(StringRes.pref_file_browser_click_action_defaultValue, new Object[0]))));
                    }
                } else {
                    super.openItem(localItem);
                }
            }
        }

        @Override
        public final boolean onOptionsItemSelected(MenuItem item) {
            // The three sort items are handled here and return true. Every other item is left to
            // the superclass, and its result is returned.
            boolean result = true;
            int itemId = item.getItemId();
            if (itemId == ViewIds.menu_sort_name) {
                sortBy(SortField.NAME);
            } else if (itemId == ViewIds.menu_sort_date) {
                sortBy(SortField.DATE);
            } else if (itemId == ViewIds.menu_sort_size) {
                sortBy(SortField.SIZE);
            } else {
                result = super.onOptionsItemSelected(item);
            }
            return result;
        }

        @Override
        final boolean isItemEnabled(MediaItem sourceItem) {
            return true;
        }

        @Override
        public final void onResume() {
            super.onResume();

            // sortState and filterTypes stay null until the first onPause, so the first resume
            // never reloads through the check below.
            buildLoaderArgs();

            // reload when the sort order or the filter changed while the fragment was paused
            if (sortState != null && !sortState.equals(defaultSortOption())
                || filterTypes != null && !Iterables.elementsEqual(filterTypes, currentFilterTypes())) {
                restartLoading();
            }
        }

        @Override
        public final void onPause() {
            super.onPause();
            // Takes the snapshots that onResume compares against, and finishes any open action
            // mode so it does not outlive the pause.
            sortState = defaultSortOption();
            filterTypes = currentFilterTypes();

            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }
