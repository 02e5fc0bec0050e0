package unnamed;

public final class GetVolumeAction extends RenderingControlAction {
    public GetVolumeAction(int iid, Channel channel) {
        // Arguments in order: instance ID 0, then the channel name.
        super("GetVolume", 0, channel);
    }
}
