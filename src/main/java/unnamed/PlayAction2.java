package unnamed;

public final class PlayAction2 extends UpnpAction {
    public PlayAction2(int i, String specification) {
        // Arguments in order: instance ID 0, then specification.
        super("Play", 0, specification);
    }
}
