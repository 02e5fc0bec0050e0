/*
 * For a given Subject, builds a DeviceListener that pushes device add and remove events into that
 * subject.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

final class DeviceEventSource implements Function {

    @Override
    public final Object apply(final Object obj) {
        final Subject subject = (Subject) obj;
        return new DeviceListener(this, subject);
    }
}
