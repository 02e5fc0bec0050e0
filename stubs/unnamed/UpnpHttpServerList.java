// Stand-in written for this app for the UPnP control-point library: the control point's HTTP
// servers, one for each local address.
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;

public class UpnpHttpServerList extends ArrayList<UpnpHttpServer> {
    public int port;
    public InetAddress[] bindAddresses;

    public UpnpHttpServer getServer(int index) {
        return get(index);
    }

    public void close() {
        for (UpnpHttpServer server : this) {
            server.close();
        }
    }
}
