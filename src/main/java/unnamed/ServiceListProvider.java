/*
 * Supplies five service modules in a fixed order; the media and UPnP modules get the file-browser
 * and media-player interface types, listed in opposite orders.
 */
package unnamed;

import com.google.common.collect.FluentIterable;

public abstract class ServiceListProvider extends ServiceProvider {
  @Override
  protected FluentIterable<Module> createServices() {
    return FluentIterable.from(new Module[]{new CrashReportingModule(), new StreamingModule(), new MediaModule(InterfaceType.FILEBROWSER, InterfaceType.MEDIAPLAYER), new InternetModule(), new UpnpServiceModule(InterfaceType.MEDIAPLAYER, InterfaceType.FILEBROWSER)});
  }
}
