/*
 * Item consumer for the discovery search stream; it does nothing with each emitted value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class EmptyResultCallback implements Consumer {
  final BaseDeviceDiscovery discoverer;

  EmptyResultCallback(final BaseDeviceDiscovery bdd) {
    super();
    discoverer = bdd;
  }

  @Override
  public final void accept(Object object) {
  }
}
