/*
 * Read view of a network description: an optional URI and name as text or bytes, an optional icon
 * resource id, and a repeated list of supported service types.
 */
package unnamed;

import java.util.List;

public interface NetworkInfoOrBuilder extends MessageInterface {
    boolean hasNetworkUri();
    String getNetworkUri();
    ByteString getNetworkUriBytes();

    boolean hasName();
    String getName();
    ByteString getNameBytes();

    boolean hasIconResId();
    int getIconResId();

    List<InterfaceType> getSupportedServiceTypesList();
    int getSupportedServiceTypesCount();
    InterfaceType getSupportedServiceTypes(int index);
}
