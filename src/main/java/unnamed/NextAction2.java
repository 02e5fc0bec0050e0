package unnamed;

public final class NextAction2 extends UpnpAction {
    public NextAction2(int i) {
        // Sends instance ID 0 as its only argument.
        super("Next", 0);
    }
}
