package unnamed;

public final class GetTransportSettingsAction extends UpnpAction {
    public GetTransportSettingsAction(int iid) {
        // Sends instance ID 0 as its only argument.
        super("GetTransportSettings", 0);
    }
}
