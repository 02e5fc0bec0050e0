/*
 * Integer resource id of the UPnP icon, which getNetworkInfo attaches to the network description.
 */
package unnamed;

public final class UpnpIconIds {

    public static final int ic_upnp = 2130837721;

    public UpnpIconIds() {
    }
}
