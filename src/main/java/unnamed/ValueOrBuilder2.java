/*
 * Read-only view of the set-state request part, with its optional power-state value.
 */
package unnamed;

public interface ValueOrBuilder2 extends
        MessageInterface {

    boolean hasValue();

    PowerState getValue();
}
