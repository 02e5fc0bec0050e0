package unnamed;

final class ScopedTransformer implements StreamTransformer {
    final StreamObserver source;

    ScopedTransformer(StreamObserver source) {
        this.source = source;
    }

    @Override
    public final StreamSource apply(Observables upstream) {
        return upstream.doOnSubscribe(new ResultConsumer(this)).doOnEach(new NextConsumer(this), NoOps.emptyConsumer(), NoOps.EMPTY_ACTION, NoOps.EMPTY_ACTION).doOnError(new ErrorConsumer(this)).doOnComplete(new CompleteAction(this));
    }
}
