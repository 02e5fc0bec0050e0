// Stand-in written for this app for the UPnP control-point library: the SSDP search sockets, one
// per local address on the search port, that send M-SEARCH to 239.255.255.250:1900 out of their
// own interface and receive the devices' unicast answers.
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

public class PortAllocator {
    public int port;
    private final List<MulticastSocket> sockets = new ArrayList<MulticastSocket>();
    private UpnpRegistry registry;

    /** Binds a socket on every local address; the number bound, 0 when any of them failed. */
    public int bind() {
        close();
        try {
            for (int i = 0; i < LocalAddresses.getCount(); i++) {
                InetAddress address = InetAddress.getByName(LocalAddresses.getAddress(i));
                MulticastSocket socket = new MulticastSocket(null);
                socket.setReuseAddress(false);
                sockets.add(socket);
                socket.bind(new InetSocketAddress(address, port));
                NetworkInterface nif = NetworkInterface.getByInetAddress(address);
                if (nif != null) {
                    socket.setNetworkInterface(nif);
                }
            }
        } catch (IOException e) {
            close();
        }
        return sockets.size();
    }

    public void attach(UpnpRegistry upnpRegistry) {
        registry = upnpRegistry;
    }

    /** Starts receiving answers. */
    public void open() {
        for (final MulticastSocket socket : new ArrayList<MulticastSocket>(sockets)) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] buffer = new byte[8192];
                    while (!socket.isClosed()) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        try {
                            socket.receive(packet);
                        } catch (IOException e) {
                            return;
                        }
                        if (registry != null) {
                            registry.ssdpReceived(packet);
                        }
                    }
                }
            }, "PortAllocator " + socket.getLocalSocketAddress());
            thread.setDaemon(true);
            thread.start();
        }
    }

    /** Sends an M-SEARCH for target with the given MX from every socket. */
    void search(String target, int mx) {
        String text = "M-SEARCH * HTTP/1.1\r\n"
                + "HOST: " + SsdpNotifier.GROUP + ":" + SsdpNotifier.PORT + "\r\n"
                + "MAN: \"ssdp:discover\"\r\n"
                + "MX: " + mx + "\r\n"
                + "ST: " + target + "\r\n\r\n";
        for (MulticastSocket socket : new ArrayList<MulticastSocket>(sockets)) {
            try {
                byte[] data = text.getBytes("ISO-8859-1");
                socket.send(new DatagramPacket(data, data.length,
                        InetAddress.getByName(SsdpNotifier.GROUP), SsdpNotifier.PORT));
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    public void close() {
        for (MulticastSocket socket : sockets) {
            socket.close();
        }
        sockets.clear();
    }
}
