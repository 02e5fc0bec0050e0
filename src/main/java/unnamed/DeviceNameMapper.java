package unnamed;

final class DeviceNameMapper
    implements bds {

     final DeviceListAdapter adapter;

    DeviceNameMapper(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Gives the name from the snapshot's config. The config must not be null.
     */
    @Override public Object a(Object input) {
        return ((DeviceSnapshot) input).config.getName();
    }

}
