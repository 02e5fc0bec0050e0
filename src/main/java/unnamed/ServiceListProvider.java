package unnamed;

public abstract class ServiceListProvider extends ServiceProvider {
  @Override
  public FluentIterable<Module> createServices() {
    return FluentIterable.of(new Module[]{new CrashReportingModule(), new StreamingModule(), new MediaModule(InterfaceType.FILEBROWSER), new InternetModule(), new UpnpServiceModule(InterfaceType.MEDIAPLAYER, InterfaceType.FILEBROWSER)});
  }
}
