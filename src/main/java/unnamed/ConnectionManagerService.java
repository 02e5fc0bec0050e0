/*
 * Typed wrapper for a ConnectionManager service that sends ConnectionManagerAction requests
 * through the inherited invoke and wraps each result in a ConnectionManagerResponse; the
 * constructor checks the service type when assertions are enabled.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.ConnectionManagerResponse;

public class ConnectionManagerService extends UpnpServiceBase2 {

    public ConnectionManagerService(UpnpClient client, RemoteService service)
    {
        super(client, service);
        assert ServiceTypes.typeOf(service) == ServiceType.ConnectionManager;
    }

    public final ConnectionManagerResponse sendConnectionManagerRequest(ConnectionManagerAction connectionManagerAction)
    {
        return new ConnectionManagerResponse(super.invoke(connectionManagerAction));
    }
}
