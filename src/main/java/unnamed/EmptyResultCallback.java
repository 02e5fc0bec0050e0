package unnamed;

final class EmptyResultCallback implements Callback {
  final BaseDeviceDiscovery discoverer;

  EmptyResultCallback(final BaseDeviceDiscovery bdd) {
    super();
    discoverer = bdd;
  }

  @Override
  public final void accept(Object object) {
  }
}
