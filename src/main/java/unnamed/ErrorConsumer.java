package unnamed;

final class ErrorConsumer implements Callback {
    final ScopedTransformer owner;

    ErrorConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object throwable) {
        owner.source.onError((Throwable) throwable);
    }
}
