/*
 * Binds DeviceDiscoveryService, qualified by InternetModule, to InternetService.
 */
package unnamed;

public class InternetModule extends Module {
    @Override
    public final void configure() {
        BindingBuilder bb = bind(DeviceDiscoveryService.class);
        bb.qualifier = InternetModule.class;
        bb.to(InternetService.class);
    }
}
