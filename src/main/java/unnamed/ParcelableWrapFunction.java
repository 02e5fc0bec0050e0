package unnamed;

/**
 * Wraps a message's serialized bytes so lists of messages can be stored in a Bundle.
 */
final class ParcelableWrapFunction implements Function<brf, ByteArrayParcelable> {
	@Override
	public final ByteArrayParcelable apply(brf source) {
		return new ByteArrayParcelable(source.toByteArray());
	}
}
