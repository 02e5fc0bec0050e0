package unnamed;

public final class SeekAction extends UpnpAction {
    public SeekAction(int i, String unit, String target) {
        // Arguments in order: the given instance ID, unit, then target.
        super("Seek", i, unit, target);
    }
}
