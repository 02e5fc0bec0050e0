package unnamed;

public final class PreviousAction extends UpnpAction {
    public PreviousAction(int i) {
        // Sends the given instance ID as its only argument.
        super("Previous", i);
    }
}
