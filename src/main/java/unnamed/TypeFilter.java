/*
 * Predicate that keeps the DavFile entries whose resolved MediaType is in the given list; an empty
 * list keeps every entry.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

final class TypeFilter implements Predicate {
  final YandexDiskFileBrowser browser;
  final List types;

  TypeFilter(YandexDiskFileBrowser browser, List types) {
    this.browser = browser;
    this.types = types;
  }

  @Override
  public final boolean apply(Object arg0) {
    DavFile file = (DavFile) arg0;
    return types.isEmpty() || types.contains(MediaTypeResolver.resolveMediaType(file));
  }
}
