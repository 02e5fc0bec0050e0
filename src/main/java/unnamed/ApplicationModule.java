/*
 * Binds Context to the application's context, which the system-service providers fetch from
 * ServiceLocator before calling getSystemService.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ApplicationModule extends Module {
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Override
    public final void configure() {
        bind(Context.class).toInstance(application.getApplicationContext());
    }
}
