package unnamed;

/**
 * Wraps a device that is already known as an ITEMADDED pair with no prior value.
 */
final class ItemAddedEventMapper implements Mapper {

    @Override
    public final Object map(final Object obj) {
        return new Pair<>(ListChangedType.ITEMADDED, null, (UpnpDevice) obj);
    }
}
