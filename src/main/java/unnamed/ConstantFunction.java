/*
 * Ignores its argument and always returns the subject it was built with. RxHelpers.fromEvent uses
 * it as the resource-to-observable mapper of Observable.using.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.Subject;

final class ConstantFunction implements Function {
    final Subject scheduler;

    ConstantFunction(Subject scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        return scheduler;
    }
}
