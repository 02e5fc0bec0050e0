/*
 * Callback with a single method that receives the KeypadKey of an event.
 */
package unnamed;

public interface EventCallback {
    void onEvent(KeypadKey key);
}
