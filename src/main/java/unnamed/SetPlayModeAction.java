package unnamed;

public final class SetPlayModeAction extends UpnpAction {
    public SetPlayModeAction(int i, String mode) {
        // Arguments in order: the given instance ID, then mode.
        super("SetPlayMode", i, mode);
    }
}
