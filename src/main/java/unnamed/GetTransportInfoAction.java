package unnamed;

public final class GetTransportInfoAction extends UpnpAction {
    public GetTransportInfoAction(int iid) {
        // Sends instance ID 0 as its only argument.
        super("GetTransportInfo", 0);
    }
}
