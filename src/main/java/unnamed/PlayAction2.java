package unnamed;

public final class PlayAction2 extends UpnpAction {
    public PlayAction2(int i, String specification) {
        // Arguments in order: the given instance ID, then specification.
        super("Play", i, specification);
    }
}
