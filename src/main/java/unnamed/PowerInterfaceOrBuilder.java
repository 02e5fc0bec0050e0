/*
 * Read-only view of the power payload: a state-change subscription part and a set-state part, each
 * with a presence check.
 */
package unnamed;

public interface PowerInterfaceOrBuilder extends MessageInterface {
    PowerStateChanging getPowerStateChanging();

    PowerStateChangingOrBuilder getPowerStateChangingOrBuilder();

    SetState getSetState();

    SetStateOrBuilder getSetStateOrBuilder();

    boolean hasPowerStateChanging();

    boolean hasSetState();
}
