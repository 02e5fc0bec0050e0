package unnamed;

final class CompleteAction implements VoidAction {
    final ScopedTransformer owner;

    CompleteAction(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.source.onComplete();
    }
}
