package unnamed;

public final class SetVolumeAction extends RenderingControlAction {
    public SetVolumeAction(int iid, Channel channel, int value) {
        // Arguments in order: instance ID 0, channel name, then volume as decimal.
        super("SetVolume", 0, channel, value);
    }
}
