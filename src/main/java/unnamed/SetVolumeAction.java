package unnamed;

public final class SetVolumeAction extends RenderingControlAction {
    public SetVolumeAction(int iid, Channel channel, int value) {
        // Arguments in order: the given instance ID, channel name, then volume as decimal.
        super("SetVolume", iid, channel, value);
    }
}
