/*
 * Wrapper that sends rendering-control requests through the shared invoke and wraps the finished
 * invocation in a RenderingControlResponse; failures arrive as exceptions from invoke.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.RenderingControlResponse;

public class RenderingControlClient extends UpnpServiceBase2 {
    public RenderingControlClient(UpnpRegistry registry, RemoteService service) {
        super(registry, service);
        assert ServiceTypes.typeOf(service) == ServiceType.RenderingControl;
    }

    public final RenderingControlResponse sendRenderingControl(RenderingControlAction action) {
        return new RenderingControlResponse(super.invoke(action));
    }
}
