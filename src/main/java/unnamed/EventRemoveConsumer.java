/*
 * RxJava consumer that unsubscribes each received EventCallback from the KeypadService, the
 * counterpart of EventAddConsumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class EventRemoveConsumer implements Consumer {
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
