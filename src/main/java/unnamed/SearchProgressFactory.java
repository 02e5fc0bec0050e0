/*
 * Wraps each Subject it receives in a new SearchProgressForwarder that feeds progress events into
 * it.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

final class SearchProgressFactory implements Function {
    @Override
    public final Object apply(Object o) {
        Subject callback = (Subject) o;
        return new SearchProgressForwarder(this, callback);
    }
}
