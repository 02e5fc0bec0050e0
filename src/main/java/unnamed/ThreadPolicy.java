/*
 * Single-value enum; NextConsumer emits its Default constant in place of each item.
 */
package unnamed;

public enum ThreadPolicy {
    Default(0);

    ThreadPolicy(int i) {
    }
}
