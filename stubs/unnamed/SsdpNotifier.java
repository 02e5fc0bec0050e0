// Stand-in written for this app for the UPnP control-point library: the SSDP multicast socket
// (239.255.255.250:1900) that receives the NOTIFY alive/byebye announcements of devices.
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;

public class SsdpNotifier implements Runnable {
    static final String GROUP = "239.255.255.250";
    static final int PORT = 1900;

    private MulticastSocket socket;
    private UpnpRegistry registry;
    private Thread thread;

    /** Opens the socket and joins the group on the interface of every local address. */
    public boolean isReady() {
        try {
            socket = new MulticastSocket(new InetSocketAddress(PORT));
            InetSocketAddress group = new InetSocketAddress(InetAddress.getByName(GROUP), PORT);
            int joined = 0;
            for (int i = 0; i < LocalAddresses.getCount(); i++) {
                NetworkInterface nif = NetworkInterface.getByInetAddress(
                        InetAddress.getByName(LocalAddresses.getAddress(i)));
                if (nif != null) {
                    socket.joinGroup(group, nif);
                    joined++;
                }
            }
            if (joined == 0) {
                close();
                return false;
            }
            return true;
        } catch (IOException e) {
            close();
            return false;
        }
    }

    public void attach(UpnpRegistry upnpRegistry) {
        registry = upnpRegistry;
    }

    public void open() {
        thread = new Thread(this, "SsdpNotifier");
        thread.setDaemon(true);
        thread.start();
    }

    public void close() {
        if (socket != null) {
            socket.close();
        }
        if (thread != null) {
            thread.interrupt();
        }
        socket = null;
        thread = null;
    }

    @Override
    public void run() {
        MulticastSocket receiving = socket;
        byte[] buffer = new byte[8192];
        while (receiving != null && !receiving.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                receiving.receive(packet);
            } catch (IOException e) {
                return;
            }
            if (registry != null) {
                registry.ssdpReceived(packet);
            }
        }
    }
}
