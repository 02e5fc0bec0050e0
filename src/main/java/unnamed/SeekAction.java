package unnamed;

public final class SeekAction extends UpnpAction {
    public SeekAction(int i, String unit, String target) {
        // Arguments in order: instance ID 0, unit, then target.
        super("Seek", 0, unit, target);
    }
}
