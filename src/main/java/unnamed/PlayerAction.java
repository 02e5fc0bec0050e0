package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

/**
 * A player button's call, run on the io scheduler; when it is done the fragment reloads the
 * player's state.
 */
abstract class PlayerAction implements Action {
    final PlayerControlsFragment fragment;

    PlayerAction(PlayerControlsFragment fragment) {
        this.fragment = fragment;
    }

    final void execute() {
        RxHelpers.fromRunnable(this)
                .compose(new DefaultTransformer())
                .doOnComplete(new Action() {
                    @Override
                    public void run() {
                        fragment.onRetry();
                    }
                })
                .subscribe(Functions.emptyConsumer(), fragment.getErrorHandler());
    }
}
