// Stand-in written for this app for the UPnP control-point library: global settings of the stack.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class UpnpSettings {
    /**
     * System property naming the one local address the stack binds and searches on, e.g.
     * -Dupnp.address=127.0.0.1 on a machine whose only interface is loopback. Unset: every
     * IPv4 address of the interfaces that are up, loopback left out.
     */
    public static final String ADDRESS_PROPERTY = "upnp.address";

    private static DocumentParser parser = new DocumentParser();
    private static final Set<Integer> enabled = new HashSet<Integer>();

    private UpnpSettings() {
    }

    public static synchronized void setParser(DocumentParser documentParser) {
        parser = documentParser;
    }

    static synchronized DocumentParser getParser() {
        return parser;
    }

    public static synchronized void enable(int option) {
        enabled.add(option);
    }

    /** The address set by ADDRESS_PROPERTY, or null. Read here only. */
    static String getAddress() {
        String address = System.getProperty(ADDRESS_PROPERTY);
        return address == null || address.trim().isEmpty() ? null : address.trim();
    }
}
