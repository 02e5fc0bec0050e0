package unnamed;

final class NextConsumer implements Callback {
    final ScopedTransformer owner;

    NextConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object next) {
        StreamObserver observer = owner.source;
        ThreadPolicy start = ThreadPolicy.Default;
        observer.onNext(start);
    }
}
