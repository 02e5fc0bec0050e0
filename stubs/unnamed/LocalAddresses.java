// Stand-in written for this app for the UPnP control-point library: the local addresses the
// stack opens its HTTP server and SSDP sockets on.
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalAddresses {
    private LocalAddresses() {
    }

    static List<String> list() {
        List<String> addresses = new ArrayList<String>();
        String configured = UpnpSettings.getAddress();
        if (configured != null) {
            addresses.add(configured);
            return addresses;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        addresses.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException e) {
            e.getMessage();
        }
        return addresses;
    }

    public static int getCount() {
        return list().size();
    }

    public static String getAddress(int index) {
        List<String> addresses = list();
        return index < addresses.size() ? addresses.get(index) : null;
    }
}
