package unnamed;

final class EventRemoveConsumer implements Callback {
    final KeypadService target;

    EventRemoveConsumer(KeypadService keypadService) {
        target = keypadService;
    }

    @Override
    public final void accept(Object obj) {
        EventCallback action = (EventCallback) obj;
        target.unsubscribe(action);
    }
}
