package unnamed;

public final class DeviceToItemFunction implements Function {

    @Override
    public final Object apply(final Object input) {
        return DeviceMapper.toMediaItem(((DeviceBinding) input).getService().getDevice());
    }
}
