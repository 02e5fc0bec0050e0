/*
 * Lists discovered network services and stored bookmarks for one service type, which is read from
 * the fragment arguments. Each load builds one Rx chain. Services cached in a fresh DeviceRegistry
 * are mapped to their network info, filtered to the service type and turned into bookmark items,
 * then merged with stored bookmarks from that type's groups. Items reach the adapter through
 * AddItemAction. startLoading and restartLoading differ only in the refresh flag, and both add the
 * chain's Disposable to subscriptions. The refresh and add-bookmark menu entries both lead back to
 * restartLoading.
 */
package unnamed;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

public final class NetworkFragment extends FileBrowserFragment2 {

    /**
     * Collects the Disposable of every load chain; each start or restart adds another one here.
     */
    CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Reads back the number that newInstance stored under service_type and converts it to an
     * InterfaceType.
     */
    private InterfaceType buildLoaderArgs() {
        return InterfaceType.forNumber(arguments.getInt("service_type"));
    }

    private Disposable createLoadChain(InterfaceType serviceType, boolean refresh) {
        // For MEDIAPLAYER, stored bookmarks are read from parent id 3; for any other type they are
        // read from ids 2 and 1. The add-bookmark menu uses group 3 and group 2 respectively.
        final Integer[] types = serviceType == InterfaceType.MEDIAPLAYER
                ? new Integer[]{Integer.valueOf(3)}
                : new Integer[]{Integer.valueOf(2),
                        Integer.valueOf(1)};
        // ResetAdapterAction is the onSubscribe consumer, so the adapter is cleared before the new
        // items arrive. RestoreAndSelectAction runs on completion. Only discovered services go
        // through SupportedServicePredicate; the merged stored bookmarks are not filtered by it.
        // The refresh flag reaches only loadTransformer.
        return RxHelpers.fromCallable(new NewLoadResultFactory(this), new ResultMapper(this))
                .filter(new SupportedServicePredicate(this, serviceType))
                .map(new NetworkToBookmarkMapper(this))
                .mergeWith(Observable.defer(new FilteredLoadCallable(this, types)))
                .compose(loadTransformer(Integer.MIN_VALUE, refresh))
                .subscribe(new AddItemAction(this), new LoadErrorHandler(this), new RestoreAndSelectAction(this), new ResetAdapterAction(this));
    }

    /**
     * Stores the device id, url, title and the service type's number in the arguments;
     * buildLoaderArgs later reads that number back.
     */
    public static RemoteFragment newInstance(int deviceId, String url, String title, InterfaceType serviceType) {
        final NetworkFragment fragment = new NetworkFragment();
        final Bundle bundle = new Bundle();
        DeviceBundles.putDeviceId(bundle, deviceId);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putInt("service_type", serviceType.getNumber());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    final void startLoading() {
        subscriptions.add(createLoadChain(buildLoaderArgs(), false));
    }

    @Override
    final void restartLoading() {
        subscriptions.add(createLoadChain(buildLoaderArgs(), true));
    }

    @Override
    final void onBindItemView(int i, View view) {
        // Starts the per-item bookmark context menu for position i; the adapter item at that
        // position must be a PageItem, or the cast throws.
        startItemActionMode(new BookmarkMenuCallback2(this, ((PageItem) adapter.getItem(i)).mediaItem), view);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuIds.network_menu, menu);
        // network_menu is inflated before the superclass adds its own entries to the same menu.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        final int id = item.getItemId();
        if (id == ViewIds.menu_refresh) {
            restartLoading();
        } else if (id == ViewIds.menu_add_bookmark) {
            // The dialog's group follows the service type: 3 for MEDIAPLAYER, 2 for any other
            // type. Each result from the dialog triggers RefreshOnClickAction, which reloads the
            // list.
            switch (buildLoaderArgs()) {
                case MEDIAPLAYER:
                    BookmarkAddDialog.createDeviceFromGroup(3)
                            .show(getFragmentManager())
                            .compose(getTransformer())
                            .subscribe(new RefreshOnClickAction(this), getErrorHandler());
                    break;
                default:
                    BookmarkAddDialog.createFromGroup(2)
                            .show(getFragmentManager())
                            .compose(getTransformer())
                            .subscribe(new RefreshOnClickAction(this), getErrorHandler());
                    break;
            }
        } else {
            // Any other item id goes to the superclass, and its answer becomes the result.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    final boolean isItemEnabled(MediaItem item) {
        boolean enabled;
        // NETWORK items are shown disabled; every other media type is enabled.
        switch (item.getMediaType()) {
            case NETWORK:
                enabled = false;
                break;
            default:
                enabled = true;
                break;
        }
        return enabled;
    }
}
