/*
 * RxJava function that turns a KeyEventEmitter into an EventForwarder2, which feeds keypad keys
 * into it.
 */
package unnamed;

import io.reactivex.functions.Function;

final class EventMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        KeyEventEmitter emitter = (KeyEventEmitter) obj;
        return new EventForwarder2(this, emitter);
    }
}
