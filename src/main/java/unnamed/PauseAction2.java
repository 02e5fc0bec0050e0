package unnamed;

public final class PauseAction2 extends UpnpAction {
    public PauseAction2(int i) {
        // Sends the given instance ID as its only argument.
        super("Pause", i);
    }
}
