package unnamed;

/**
 * Turns the new device manager into a stream of copy progress steps produced by
 * MediaSourceEmitter.
 */
final class MediaSourceFunction implements Mapper {
    final CastDeviceSelectListener parent;

    MediaSourceFunction(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(final Object o) {
        final DeviceServiceManager request = (DeviceServiceManager) o;
        final MediaSourceEmitter source = new MediaSourceEmitter(this, request);
        Checks.requireNonNull(source, "source is null");
        return Streams.wrap(new SourceWrapper(source));
    }
}
