package unnamed;

final class ForwardingConsumer implements Callback {
    final Callback consumer;

    ForwardingConsumer(Callback consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object tDisposable) {
        consumer.accept(tDisposable);
    }
}
