/*
 * Extends the inherited service list with an AppModule, appended after the modules returned by the
 * superclass.
 */
package na.remote.client.upnp.free;

import java.util.Arrays;

import unnamed.AppModule;
import unnamed.Module;
import unnamed.ServiceListProvider;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterables;

public class MainApplication extends ServiceListProvider {
    @Override
    protected final FluentIterable<Module> createServices() {
        FluentIterable<Module> modules = super.createServices();
        // Iterables.concat keeps order, so AppModule always comes last.
        Module[] module = { new AppModule() };
        return FluentIterable.from(Iterables
                .concat(modules, Arrays.asList(module)));
    }
}
