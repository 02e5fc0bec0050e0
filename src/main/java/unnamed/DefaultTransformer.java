package unnamed;

public final class DefaultTransformer implements StreamTransformer {
    @Override
    public final StreamSource apply(Observables source) {
        return source.subscribeOn(SchedulerProvider.background()).observeOn(UiSchedulers.mainThread());
    }
}
