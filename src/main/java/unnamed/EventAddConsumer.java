package unnamed;

final class EventAddConsumer implements Callback {
    final KeypadService target;

    EventAddConsumer(KeypadService keypadService) {
        target = keypadService;
    }

    @Override
    public final void accept(Object obj) {
        EventCallback action = (EventCallback) obj;
        target.subscribe(action);
    }
}
