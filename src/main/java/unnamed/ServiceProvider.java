package unnamed;

import com.google.common.collect.FluentIterable;

/**
 * Sets up the app's own dependency injection when the application is created: the application
 * and system service modules first, then the modules of {@link #createServices()}; then the host of
 * the message bus, whose requests wait up to 10 seconds for a reply.
 */
public abstract class ServiceProvider extends RemoteApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.INSTANCE.install(FluentIterable.of(new ApplicationModule(this), new SystemServiceModule())
                .append(createServices()));
        MessageBusHost.install(10000);
    }

    protected abstract FluentIterable<Module> createServices();
}
