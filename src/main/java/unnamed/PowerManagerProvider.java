package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Supplies the PowerManager by looking up the bound Context through ServiceLocator on each get and
 * asking it for the power service.
 */
class PowerManagerProvider extends Provider<PowerManager> {
    private PowerManagerProvider() {}

    @Override
    protected final PowerManager get() {
        final Context context = ServiceLocator.INSTANCE.<Context>getInstance(Context.class);
        return (PowerManager)context.getSystemService(Context.POWER_SERVICE);
    }
}
