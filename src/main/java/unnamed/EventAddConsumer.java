/*
 * RxJava consumer that registers each received EventCallback with the KeypadService; the cast
 * fails for any other type.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class EventAddConsumer implements Consumer {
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
