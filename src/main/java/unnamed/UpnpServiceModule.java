/*
 * Dependency-injection module that binds DeviceDiscoveryService, qualified by this module, to
 * UpnpService, and binds the constructor's InterfaceType array, qualified by UpnpService, as an
 * instance. The static block sets the parser and settings once, when the class loads.
 */
package unnamed;

public class UpnpServiceModule extends Module {
	private final InterfaceType[] serviceTypes;

	static {
		UpnpSettings.setParser(new DocumentParser());
		UpnpSettings.enable(9);
	}

	public UpnpServiceModule(InterfaceType... interfaceTypes) {
		serviceTypes = interfaceTypes;
	}

	@Override
	public final void configure() {
		BindingBuilder bindingBuilder = bind(DeviceDiscoveryService.class);
		bindingBuilder.qualifier = UpnpServiceModule.class;
		bindingBuilder.to(UpnpService.class);

		bindingBuilder = bind(InterfaceType[].class);
		bindingBuilder.qualifier = UpnpService.class;
		// The array is bound as passed, not copied.
		bindingBuilder.toInstance(serviceTypes);
	}
}
