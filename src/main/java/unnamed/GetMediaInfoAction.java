package unnamed;

public final class GetMediaInfoAction extends UpnpAction {
    public GetMediaInfoAction(int iid) {
        // Sends instance ID 0 as its only argument.
        super("GetMediaInfo", 0);
    }
}
