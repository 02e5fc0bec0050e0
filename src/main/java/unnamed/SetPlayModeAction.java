package unnamed;

public final class SetPlayModeAction extends UpnpAction {
    public SetPlayModeAction(int i, String mode) {
        // Arguments in order: instance ID 0, then mode.
        super("SetPlayMode", 0, mode);
    }
}
