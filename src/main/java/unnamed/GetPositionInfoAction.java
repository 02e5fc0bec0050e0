package unnamed;

public final class GetPositionInfoAction extends UpnpAction {
    public GetPositionInfoAction(int iid) {
        // Sends the given instance ID as its only argument.
        super("GetPositionInfo", iid);
    }
}
