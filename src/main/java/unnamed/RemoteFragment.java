package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.view.ActionMode;
import android.view.View;
import android.view.animation.AnimationUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;

/**
 * Base of the app's screens' fragments. It keeps the host MainBaseActivity, the arguments, the
 * fragment manager and, once the activity is created, the root view; its streams report progress
 * and errors through the host activity.
 */
public abstract class RemoteFragment extends RxFragment {
    protected MainBaseActivity activity;
    protected Bundle arguments;
    protected FragmentManager fragmentManager;
    protected View rootView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must be a MainBaseActivity, or this cast throws ClassCastException.
        this.activity = (MainBaseActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        fragmentManager = getFragmentManager();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rootView = getView();
    }

    /** Loads again what the fragment shows; the retry button of its error view calls it. */
    protected void onRetry() {
    }

    /** A player fragment follows the device's player state here. */
    protected void onPlayerStateChanged(PlayerState state) {
    }

    /** From onResume: the device's player state changes reach onPlayerStateChanged on the main thread until the fragment pauses. */
    protected final void followPlayerState() {
        Observable.create(new StateSource(((BaseDeviceActivity) activity).getService()))
                .compose(new DefaultTransformer())
                .compose(this.<PlayerState>bindToLifecycle())
                .subscribe(new Consumer<PlayerState>() {
                    @Override
                    public void accept(PlayerState state) {
                        onPlayerStateChanged(state);
                    }
                }, getErrorHandler());
    }

    /** Shows or hides view with the animation animRes, leaving it in visibility. */
    protected final void animate(View view, int animRes, int visibility) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), animRes));
        view.setVisibility(visibility);
    }

    protected final <T> ObservableTransformer<T, T> getTransformer() {
        return activity.transformer();
    }

    protected final Consumer<Throwable> getErrorHandler() {
        return activity.errorHandler();
    }

    protected static boolean isProVersion() {
        return MainBaseActivity.isProVersion();
    }

    /** Opens the popup menu of one list item next to its view. */
    protected final ActionMode startItemActionMode(ActionMode.Callback callback, View anchor) {
        return activity.startPopupMenu(callback, anchor);
    }

    /** Keeps the stream in loader loaderId, so it outlives a configuration change. */
    protected final <T> ObservableTransformer<T, T> loadTransformer(int loaderId, boolean forceReload) {
        return new LoaderProvider(this, loaderId, forceReload);
    }
}
