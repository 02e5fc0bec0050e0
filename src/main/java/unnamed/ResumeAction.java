package unnamed;

public final class ResumeAction extends UpnpAction {
    public ResumeAction(int i) {
        // Sends instance ID 0 as its only argument.
        super("Resume", 0);
    }
}
