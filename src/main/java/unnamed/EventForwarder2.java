/*
 * Keypad event callback that forwards every key it receives to the wrapped KeyEventEmitter.
 */
package unnamed;

final class EventForwarder2 implements EventCallback {
    final EventMapper owner;
    final KeyEventEmitter source;

    EventForwarder2(EventMapper eventMapper, KeyEventEmitter wrapper) {
        owner = eventMapper;
        source = wrapper;
    }

    @Override
    public final void onEvent(KeypadKey keypadKey) {
        source.emit(keypadKey);
    }
}
