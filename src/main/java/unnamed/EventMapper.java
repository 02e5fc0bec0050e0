package unnamed;

final class EventMapper implements Mapper {
    @Override
    public final Object apply(Object obj) {
        KeyEventEmitter emitter = (KeyEventEmitter) obj;
        return new EventForwarder2(this, emitter);
    }
}
