package unnamed;

final class ConstantFunction implements Mapper {
    final EventRelay scheduler;

    ConstantFunction(EventRelay scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        return scheduler;
    }
}
