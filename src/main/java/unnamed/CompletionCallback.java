/*
 * Completion action for a discovery search stream: on completion it sends a SearchProgress with
 * action COMPLETE to each non-null listener of the given discoverer.
 */
package unnamed;

import io.reactivex.functions.Action;

final class CompletionCallback implements Action {
  final BaseDeviceDiscovery discoverer;

  CompletionCallback(final BaseDeviceDiscovery bdd) {
    super();
    discoverer = bdd;
  }

  @Override
  public final void run() {
    discoverer.notifyListeners(SearchProgress.newBuilder().setAction(SearchAction.COMPLETE).build());

    String tag = BaseDeviceDiscovery.TAG;
    String serviceName = discoverer.serviceName;
    String message = serviceName + " discovery completed.";
  }
}
