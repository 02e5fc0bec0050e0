package unnamed;

public final class GetTransportSettingsAction extends UpnpAction {
    public GetTransportSettingsAction(int iid) {
        // Sends the given instance ID as its only argument.
        super("GetTransportSettings", iid);
    }
}
