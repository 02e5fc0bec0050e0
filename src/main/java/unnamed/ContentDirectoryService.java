/*
 * Typed wrapper for a ContentDirectory service that sends ContentDirectoryAction requests such as
 * Browse and Search through the inherited invoke and wraps each result in a
 * ContentDirectoryResponse; the constructor checks the service type when assertions are enabled.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.ContentDirectoryResponse;

public class ContentDirectoryService extends UpnpServiceBase2 {

    public ContentDirectoryService(UpnpClient client, RemoteService service)
    {
        super(client, service);
        assert ServiceTypes.typeOf(service) == ServiceType.ContentDirectory;
    }

    public final ContentDirectoryResponse sendContentDirectoryRequest(ContentDirectoryAction contentDirectoryAction)
    {
        return new ContentDirectoryResponse(super.invoke(contentDirectoryAction));
    }
}
