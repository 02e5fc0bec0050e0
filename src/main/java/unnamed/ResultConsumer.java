package unnamed;

final class ResultConsumer implements Callback {
    final ScopedTransformer owner;

    ResultConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) {
        owner.source.onSubscribe((LoadChain) disposable);
    }
}
