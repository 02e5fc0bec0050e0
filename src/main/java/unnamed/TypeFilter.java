package unnamed;

import java.util.List;

final class TypeFilter implements Predicate {
  final YandexDiskFileBrowser browser;
  final List types;

  TypeFilter(YandexDiskFileBrowser browser, List types) {
    this.browser = browser;
    this.types = types;
  }

  @Override
  public final boolean matches(Object arg0) {
    DavFile file = (DavFile) arg0;
    // An empty type list accepts every file.
    return types.isEmpty() || types.contains(MediaTypeResolver.resolveMediaType(file));
  }
}
