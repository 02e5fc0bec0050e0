/*
 * Read view over a repeated InterfaceType field, readable whole, by index or as a count.
 */
package unnamed;

import java.util.List;

public interface ServiceTypesOrBuilder extends MessageInterface {

  List<InterfaceType> getServiceTypesList();

  InterfaceType getServiceTypes(int index);

  int getServiceTypesCount();
}
