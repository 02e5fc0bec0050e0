package unnamed;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // This runs after super so the base context is attached. This hook runs before
        // Application.onCreate.
        AppBootstrap.install(this);
    }

}
