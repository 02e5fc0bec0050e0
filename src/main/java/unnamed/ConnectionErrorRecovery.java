package unnamed;

import na.remote.client.SplashScreenActivity;

final class ConnectionErrorRecovery implements Mapper {
    final ConnectionRetryMapper parent;

    ConnectionErrorRecovery(ConnectionRetryMapper parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object input) {
        Throwable throwable = (Throwable) input;
        SplashScreenActivity.getLogger();
        ExceptionMessages.getRootMessage(throwable);

        // Every error, whatever its type, is replaced by a single -1.
        return Observables.a(Integer.valueOf(-1));

    }

}
