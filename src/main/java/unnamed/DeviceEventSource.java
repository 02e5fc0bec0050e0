package unnamed;

/**
 * Wraps each subject in a listener that forwards device events into it.
 */
final class DeviceEventSource implements Mapper {

    @Override
    public final Object map(final Object obj) {
        final Subject subject = (Subject) obj;
        return new DeviceListener(this, subject);
    }
}
