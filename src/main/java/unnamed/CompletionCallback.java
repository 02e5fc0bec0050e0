package unnamed;

final class CompletionCallback implements CompletionListener {
  final BaseDeviceDiscovery discoverer;

  CompletionCallback(final BaseDeviceDiscovery bdd) {
    super();
    discoverer = bdd;
  }

  @Override
  public final void onComplete() {
    discoverer.notifyListeners(SearchEvent.newBuilder().setAction(SearchAction.COMPLETE).build());

    String tag = BaseDeviceDiscovery.TAG;
    String serviceName = discoverer.serviceName;
    String message = serviceName + " discovery completed.";
  }
}
