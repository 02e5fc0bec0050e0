/*
 * Read view over the device part of a payload. It has three call parts, GetDeviceInfo,
 * GetLongDescription and GetServiceModelIds, each with a has check, a getter and an OrBuilder
 * getter.
 */
package unnamed;

public interface DeviceMethodsOrBuilder
extends bsp {

    public GetDeviceInfoRequest getGetDeviceInfo();

    public GetDeviceInfoOrBuilder getGetDeviceInfoOrBuilder();

    public GetLongDescriptionRequest getGetLongDescription();

    public GetLongDescriptionOrBuilder getGetLongDescriptionOrBuilder();

    public GetServiceModelIdsRequest getGetServiceModelIds();

    public GetServiceModelIdsOrBuilder getGetServiceModelIdsOrBuilder();

    public boolean hasGetDeviceInfo();

    public boolean hasGetLongDescription();

    public boolean hasGetServiceModelIds();
}
