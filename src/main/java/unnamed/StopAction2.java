package unnamed;

public final class StopAction2 extends UpnpAction {
    public StopAction2(int i) {
        // Sends instance ID 0 as its only argument.
        super("Stop", 0);
    }
}
