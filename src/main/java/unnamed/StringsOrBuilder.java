/*
 * Read access to a repeated result string list, by index, by count or as a list.
 */
package unnamed;

import java.util.List;

public interface StringsOrBuilder extends bsp {
    String getResult(int i);

    bmo getResultBytes(int i);

    int getResultCount();

    List<String> getResultList();
}
