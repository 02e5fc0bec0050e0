/*
 * Supplies the NotificationManager by looking up the bound Context through ServiceLocator on each
 * get and asking it for the notification service.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

class NotificationManagerProvider extends Provider<NotificationManager> {
    private NotificationManagerProvider() {}

    @Override
    protected final NotificationManager get() {
        final Context context = ServiceLocator.INSTANCE.<Context>getInstance(Context.class);
        return (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
