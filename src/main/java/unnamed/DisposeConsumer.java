package unnamed;

final class DisposeConsumer implements Callback {
    @Override
    public final void accept(Object o) {
        ((LoadChain) o).dispose();
    }
}
