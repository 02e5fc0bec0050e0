package unnamed;

public final class GetVolumeAction extends RenderingControlAction {
    public GetVolumeAction(int iid, Channel channel) {
        // Arguments in order: the given instance ID, then the channel name.
        super("GetVolume", iid, channel);
    }
}
