package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

final class ConstantFunction implements Function {
    final PublishSubject scheduler;

    ConstantFunction(PublishSubject scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        return scheduler;
    }
}
