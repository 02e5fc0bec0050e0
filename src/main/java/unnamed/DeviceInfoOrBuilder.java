/*
 * Read view over device info. It covers DeviceUri, DeviceType, Name, Description and IconUrl, each
 * with a has check, and each string also has a getXBytes variant that returns bmo.
 */
package unnamed;

public interface DeviceInfoOrBuilder
extends bsp {

    public String getDescription();

    public bmo getDescriptionBytes();

    public DeviceType getDeviceType();

    public String getDeviceUri();

    public bmo getDeviceUriBytes();

    public String getIconUrl();

    public bmo getIconUrlBytes();

    public String getName();

    public bmo getNameBytes();

    public boolean hasDescription();

    public boolean hasDeviceType();

    public boolean hasDeviceUri();

    public boolean hasIconUrl();

    public boolean hasName();
}
