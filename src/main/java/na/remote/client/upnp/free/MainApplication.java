package na.remote.client.upnp.free;

import java.util.Arrays;

import unnamed.AppModule;
import unnamed.IterableChain;
import unnamed.IterableHelper;
import unnamed.Module;
import unnamed.ServiceListProvider;

public class MainApplication extends ServiceListProvider {
    @Override
    protected final IterableChain<Module> createServices() {
        // AppModule is appended after the base modules, which keep their order.
        IterableChain<Module> modules = super.createServices();
        Module[] module = { new AppModule() };
        return IterableChain.of(IterableHelper
                .concat(modules.items, Arrays.asList(module)));
    }
}
