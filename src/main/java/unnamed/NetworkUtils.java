/*
 * Reads network state through system services fetched from ServiceLocator: whether Wi-Fi is
 * connected, the Wi-Fi IPv4 address, and the addresses of interfaces that are up. Each method is
 * static and keeps no state between calls.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The phone's network state and addresses, from the system services bound in SystemServiceModule.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isWifiConnected() {
        ConnectivityManager manager = ServiceLocator.INSTANCE.getInstance(ConnectivityManager.class);
        NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo counts as not connected.
        return info != null && info.isConnected();
    }

    /** The Wi-Fi interface's IPv4 address (WifiManager gives it as a little-endian int). */
    public static InetAddress getWifiAddress() throws UnknownHostException {
        WifiManager manager = ServiceLocator.INSTANCE.getInstance(WifiManager.class);
        int ip = manager.getConnectionInfo().getIpAddress();
        // Takes the low byte first: an ip of 0x0101A8C0 becomes the bytes C0, A8, 01, 01, which is
        // 192.168.1.1.
        byte[] bytes = new byte[] { (byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24) };
        return InetAddress.getByAddress(bytes);
    }

    /** Every address of every interface that is up. */
    public static Iterable<InetAddress> getAllAddresses() {
        List<InetAddress> addresses = new ArrayList<InetAddress>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    addresses.addAll(Collections.list(networkInterface.getInetAddresses()));
                }
            }
        }
        catch (SocketException ignore) {
        }
        return addresses;
    }
}
