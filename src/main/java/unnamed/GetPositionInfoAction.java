package unnamed;

public final class GetPositionInfoAction extends UpnpAction {
    public GetPositionInfoAction(int iid) {
        // Sends instance ID 0 as its only argument.
        super("GetPositionInfo", 0);
    }
}
