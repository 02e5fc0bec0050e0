/*
 * Declares access to repeated ItemInfo results as a whole list, by index and by count, plus
 * TextItemOrBuilder views.
 */
package unnamed;

import java.util.List;

public interface ResultListOrBuilder extends bsp {
  List<ItemInfo> getResultList();

  ItemInfo getResult(int index);

  int getResultCount();

  List<? extends TextItemOrBuilder> getResultOrBuilderList();

  TextItemOrBuilder getResultOrBuilder(int index);
}
