package unnamed;

public final class SetAVTransportUriAction extends UpnpAction {
    public SetAVTransportUriAction(int i, String uri, String metadata) {
        // Arguments in order: the given instance ID, URI, then metadata.
        super("SetAVTransportURI", i, uri, metadata);
    }
}
