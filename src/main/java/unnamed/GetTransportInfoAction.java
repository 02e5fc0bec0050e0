package unnamed;

public final class GetTransportInfoAction extends UpnpAction {
    public GetTransportInfoAction(int iid) {
        // Sends the given instance ID as its only argument.
        super("GetTransportInfo", iid);
    }
}
