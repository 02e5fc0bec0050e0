/*
 * Lists the genres for the url in its arguments and forwards a tapped genre to the host activity,
 * which must implement BucketSelectionListener. onCreate starts loader id 1 with a BucketLoader.
 * On failure, onLoadFailed hides the list and shows an error view given a RetryClickListener2,
 * whose click calls onRetry.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.List;

public class BucketListFragment extends RemoteFragment {

    private static final String TAG =
            BucketListFragment.class.getSimpleName();

    ListView listView;

    BucketSelectionListener listener;

    public BucketListFragment() {
    }

    /**
     * The url is stored under "url", the key that BucketLoader reads from its bundle.
     */
    public static BucketListFragment newInstance(String url) {
        BucketListFragment fragment = new BucketListFragment();

        Bundle arguments = new Bundle();
        arguments.putString("url", url);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(LayoutIds.list_view, container, false);

        listView = (ListView) rootView.findViewById(android.R.id.list);

        return rootView;
    }

    /** One column of genres in portrait, two in landscape. */
    Integer getColumnCount() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    private BundleTask<List<Genre>> createLoader() {
        return new BucketLoader(this, activity);
    }

    void onLoadFailed(Exception e) {
        e.getMessage();

        listView.setVisibility(View.GONE);
        UiMessages.showErrorView(rootView, e, new RetryClickListener2(this));
    }

    @Override
    protected final void onRetry() {
        listView.setVisibility(View.VISIBLE);
        // restartLoader drops the loader held for id 1 and starts a new fetch, whereas initLoader
        // would reuse the old one.
        getLoaderManager().restartLoader(1, arguments, createLoader());
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // The listener is non-null only between onAttach and onDetach, so a view that comes back
        // from the back stack has it.
        listener = null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A host that does not implement BucketSelectionListener fails here with
        // ClassCastException.
        listener = (BucketSelectionListener) activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initLoader reuses a loader already held for id 1, for example after a configuration
        // change, rather than fetching again.
        getLoaderManager().initLoader(1, arguments, createLoader());
    }

}
