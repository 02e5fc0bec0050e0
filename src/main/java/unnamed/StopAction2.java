package unnamed;

public final class StopAction2 extends UpnpAction {
    public StopAction2(int i) {
        // Sends the given instance ID as its only argument.
        super("Stop", i);
    }
}
