package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import com.google.common.collect.Lists;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.EnumSet;
import java.util.Set;

/**
 * Lists the devices of one network (the "url" argument) while a search for the service type in its
 * arguments runs there: progress goes to the host's bar, found devices into the list and warnings
 * to a snackbar. A device opens its services and its popup menu adds or removes its bookmark.
 */
public final class BrowserController extends FileBrowserFragment2 {
    static final String TAG = BrowserController.class.getSimpleName();

    CompositeDisposable subscriptions = new CompositeDisposable();

    public static RemoteFragment newInstance(String networkUri, String title, InterfaceType serviceType) {
        final BrowserController fragment = new BrowserController();
        final Bundle bundle = new Bundle();
        bundle.putString("url", networkUri);
        bundle.putString("title", title);
        bundle.putInt("service_type", serviceType.getNumber());
        fragment.setArguments(bundle);
        return fragment;
    }

    private InterfaceType serviceType() {
        return InterfaceType.forNumber(arguments.getInt("service_type"));
    }

    /**
     * Media players are bookmarked and opened as group 3, every other type as group 2 (the file
     * browser only), as in NetworkFragment.
     */
    int group() {
        return serviceType() == InterfaceType.MEDIAPLAYER ? 3 : 2;
    }

    /**
     * The bar shows at 0 when a subscriber comes and hides at 0 when the search ends. The search
     * itself is kept in the loader, so a new view gets its events again.
     */
    private Disposable createSearchChain(boolean refresh) {
        final ServiceUri network = ServiceUri.parse(arguments.getString("url"));
        final Observable<SearchProgress> search = RxHelpers.fromCallable(new NewResultFactory(this),
                (DeviceRegistry registry) -> DeviceSearchObservable.search(registry.findEndpoint(network), Lists.newArrayList(serviceType())));
        return Completable.fromAction(new ProgressResetCallback(this))
                .andThen(search.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(loadTransformer(Integer.MIN_VALUE, refresh)))
                .doFinally(() -> new ProgressCompleteCallback(this).accept(ThreadPolicy.Default))
                .subscribe(new SearchProgressHandler(this), new ErrorHandler(this), new RestoreStateCallback(this), new ClearItemsAction(this));
    }

    @Override
    final void startLoading() {
        subscriptions.add(createSearchChain(false));
    }

    @Override
    final void restartLoading() {
        subscriptions.add(createSearchChain(true));
    }

    /** Events of a search that goes on must not reach a view that is gone. */
    @Override
    public final void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    /** A found device offers its services, as a bookmarked device does. */
    @Override
    final void openItem(PageItem item) {
        new DeviceMediaTask(activity, activity, group()).execute(new MediaItem[]{
                item.mediaItem.toBuilder().setBookmarkedObjectUri(item.mediaItem.getId()).build()});
    }

    /** The device is stored under its own URI in its list's group, where the splash finds media players. */
    void addBookmark(MediaItem device) {
        BookmarkDao.insertForGroup(group(), device, ServiceUri.parse(device.getId()));
        UiMessages.showFormattedMessage(activity, StringRes.bookmark_added, device.getTitle());
    }

    /** Every bookmark of the device's URI in its list's group is deleted, so duplicates go too. */
    void removeBookmark(MediaItem device) {
        for (MediaItem bookmark : BookmarkDao.getAllBookmarks()
                .filter(ItemFilters.byParentId(group()))
                .filter(ItemFilters.byBookmarkedUri(device.getId()))) {
            BookmarkDao.deleteBookmark(bookmark.getId());
        }
        UiMessages.showFormattedMessage(activity, StringRes.bookmark_removed, device.getTitle());
    }

    /** The popup menu items that the settings leave switched on. */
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

    @Override
    final void onBindItemView(int i, View view) {
        startItemActionMode(new BookmarkMenuCallback(this, adapter.getItem(i).mediaItem), view);
    }

    /** Every device row has its popup menu. */
    @Override
    final boolean isItemEnabled(MediaItem item) {
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.network_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        final int id = item.getItemId();
        if (id == ViewIds.menu_refresh) {
            restartLoading();
        } else if (id == ViewIds.menu_add_bookmark) {
            // A device added by its address is a group 2 bookmark, listed by the network list.
            BookmarkAddDialog.createDeviceFromGroup(2)
                    .show(getFragmentManager())
                    .compose(getTransformer())
                    .subscribe(new BrowseFileListener(this), getErrorHandler());
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
