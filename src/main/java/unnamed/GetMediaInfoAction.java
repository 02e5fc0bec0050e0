package unnamed;

public final class GetMediaInfoAction extends UpnpAction {
    public GetMediaInfoAction(int iid) {
        // Sends the given instance ID as its only argument.
        super("GetMediaInfo", iid);
    }
}
