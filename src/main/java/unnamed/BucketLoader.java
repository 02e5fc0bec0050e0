/*
 * Loads genres for the bundle's "url" through the radio service and binds them to the fragment.
 * loadInBackground fetches the list. onSuccess wraps it in a BucketAdapter with the fragment's
 * column count and sets that on listView. onError hands the exception to onLoadFailed.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

final class BucketLoader extends BundleTask<List<Genre>> {

    final BucketListFragment fragment;

    BucketLoader(BucketListFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(List<Genre> result) {
        GridAdapter<Genre> adapter = new BucketAdapter(fragment, fragment.activity, result);
        adapter.columnCount = fragment.getColumnCount();
        fragment.listView.setAdapter(adapter);
    }

    @Override
    protected final void onError(Exception e) {
        fragment.onLoadFailed(e);
    }

    @Override
    protected final List<Genre> loadInBackground(Bundle params) {
        return fetchBuckets(params);
    }

    private List<Genre> fetchBuckets(Bundle params) {
        RadioClient service = (RadioClient)
                ((BaseDeviceActivity) fragment.activity).getService().acquire(RadioService.class);

        // The finally block releases the acquired service whether getGenres returns or throws.
        try {
            return service.getGenres(params.getString("url"));
        } finally {
            ((BaseDeviceActivity) fragment.activity).getService().release(service);
        }
    }

}
