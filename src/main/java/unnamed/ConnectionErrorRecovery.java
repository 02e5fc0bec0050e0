/*
 * Error handler for the lookup observable built in ConnectionRetryMapper. Any Throwable becomes a
 * one-item observable of -1, so a failed lookup ends like a missing device instead of as an error.
 */
package unnamed;

import na.remote.client.SplashScreenActivity;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class ConnectionErrorRecovery implements Function {
    final ConnectionRetryMapper parent;

    ConnectionErrorRecovery(ConnectionRetryMapper parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        SplashScreenActivity.getLogger();
        ExceptionMessages.getRootMessage(throwable);

        return Observable.just(Integer.valueOf(-1));

    }

}
