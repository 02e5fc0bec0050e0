package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A started (not bound) service that publishes its start and stop through stateSubject, with the
 * ServiceState values.
 */
public abstract class BaseService extends Service {
    protected final BehaviorSubject<Integer> stateSubject = BehaviorSubject.create();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
