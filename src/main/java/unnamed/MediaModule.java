/*
 * Configures two dependency bindings. The device discovery service qualified by MediaModule
 * resolves to AndroidDeviceDiscovery, and an InterfaceType array qualified by
 * AndroidDeviceDiscovery resolves to the services passed to the constructor.
 */
package unnamed;

public class MediaModule extends Module {
  private final InterfaceType[] services;

  public MediaModule(InterfaceType... services) {
    this.services = services;
  }

  @Override
  public void configure() {
    BindingBuilder discoveryBinding = bind(DeviceDiscoveryService.class);
    discoveryBinding.qualifier = MediaModule.class;
    discoveryBinding.to(AndroidDeviceDiscovery.class);

    BindingBuilder servicesBinding = bind(InterfaceType[].class);
    servicesBinding.qualifier = AndroidDeviceDiscovery.class;
    servicesBinding.toInstance(services);
  }
}
