/*
 * Guava Function that serializes a protobuf message into a ByteArrayParcelable for Bundle lists.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.common.base.Function;

final class ParcelableWrapFunction implements Function<MessageLite, ByteArrayParcelable> {
	@Override
	public final ByteArrayParcelable apply(MessageLite source) {
		return new ByteArrayParcelable(source.toByteArray());
	}
}
