/*
 * Read view over a list of int ids, accessed by position, by count or as the whole list.
 */
package unnamed;

import java.util.List;

public interface ServiceModelIdsResultOrBuilder
extends bsp {

    public int getResult(int index);

    public int getResultCount();

    public List<Integer> getResultList();
}
