package unnamed;

public final class PreviousAction extends UpnpAction {
    public PreviousAction(int i) {
        // Sends instance ID 0 as its only argument.
        super("Previous", 0);
    }
}
