package unnamed;

public final class NextAction2 extends UpnpAction {
    public NextAction2(int i) {
        // Sends the given instance ID as its only argument.
        super("Next", i);
    }
}
