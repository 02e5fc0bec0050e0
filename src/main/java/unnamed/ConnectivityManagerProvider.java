/*
 * Supplies the ConnectivityManager by looking up the bound Context through ServiceLocator on each
 * get.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

class ConnectivityManagerProvider extends Provider<ConnectivityManager> {
    private ConnectivityManagerProvider() {}

    @Override
    protected final ConnectivityManager get() {
        // Without a Context binding this is null and the next line throws NullPointerException.
        final Context context = ServiceLocator.INSTANCE.<Context>getInstance(Context.class);
        return (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
