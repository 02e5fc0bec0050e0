/*
 * Error consumer for the discovery search stream: it casts the value to Throwable and sends the
 * message ExceptionMessages.getRootMessage derives from it to the discoverer's listeners as an
 * ERROR message.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ErrorCallback implements Consumer {
  final BaseDeviceDiscovery discoverer;

  ErrorCallback(final BaseDeviceDiscovery bdd) {
    super();

    discoverer = bdd;
  }

  @Override
  public final void accept(final Object object) {
    Throwable error = (Throwable) object;
    String tag = BaseDeviceDiscovery.TAG;
    error.getMessage();
    discoverer.sendMessage(SearchAction.ERROR, ExceptionMessages.getRootMessage(error));
  }
}
