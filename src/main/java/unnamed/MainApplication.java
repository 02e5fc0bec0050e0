/*
 * Application class that installs MultiDex in attachBaseContext, before other app code loads
 * classes from secondary dex files.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

}
