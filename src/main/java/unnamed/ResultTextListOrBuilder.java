/*
 * Declares access to repeated string results as a list, a count, by index and as bmo by index.
 */
package unnamed;

import java.util.List;

public interface ResultTextListOrBuilder extends bsp {
  List<String> getResultList();

  int getResultCount();

  String getResult(int index);

  bmo getResultBytes(int index);
}
