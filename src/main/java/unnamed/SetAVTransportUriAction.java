package unnamed;

public final class SetAVTransportUriAction extends UpnpAction {
    public SetAVTransportUriAction(int i, String uri, String metadata) {
        // Arguments in order: instance ID 0, URI, then metadata.
        super("SetAVTransportURI", 0, uri, metadata);
    }
}
