package unnamed;

public final class PauseAction2 extends UpnpAction {
    public PauseAction2(int i) {
        // Sends instance ID 0 as its only argument.
        super("Pause", 0);
    }
}
