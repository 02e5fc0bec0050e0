package unnamed;

public final class ResumeAction extends UpnpAction {
    public ResumeAction(int i) {
        // Sends the given instance ID as its only argument.
        super("Resume", i);
    }
}
