/*
 * Keypad operations: register and drop event listeners and press a key, plus the inherited service
 * info.
 */
package unnamed;

public interface KeypadService extends ServiceInfoProvider {

    void subscribe(EventCallback listener);

    void pressKey(KeypadKey key);

    void unsubscribe(EventCallback listener);

}
