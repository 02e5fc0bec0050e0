package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Loads genres off the UI thread and fills the fragment's list when the load succeeds.
 */
final class BucketLoader extends BundleTask<List<Bucket>> {

    final BucketListFragment fragment;

    BucketLoader(BucketListFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onSuccess(List<Bucket> result) {
        GridAdapter<Bucket> adapter = new BucketAdapter(fragment, fragment.activity, result);
        adapter.columnCount = fragment.getColumnCount();
        fragment.listView.setAdapter(adapter);
    }

    @Override
    protected final void onError(Exception e) {
        fragment.onLoadFailed(e);
    }

    @Override
    protected final List<Bucket> loadInBackground(Bundle params) {
        return fetchBuckets(params);
    }

    private List<Bucket> fetchBuckets(Bundle params) {
        RadioClient service = (RadioClient)
                fragment.getServiceLocator().getInstance(RadioService.class);

        try {
            return service.getGenres(params.getString("url"));
        } finally {
            // The finally block hands the client back to the locator even when getGenres throws.
            fragment.getServiceLocator().release(service);
        }
    }

}
