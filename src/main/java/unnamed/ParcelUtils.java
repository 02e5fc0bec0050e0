package unnamed;

import android.os.Parcel;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

/**
 * Writes protobuf messages to a Parcel as their bytes and reads them back with the message's parser.
 */
public final class ParcelUtils {
	public static void writeParcelable(Parcel dest, MessageLite message) {
		dest.writeByteArray(message.toByteArray());
	}

	public static <T> T readParcelable(Parcel source, Parser<T> parser) {
		try {
			return parser.parseFrom(source.createByteArray());
		}
		catch (InvalidProtocolBufferException e) {
			throw new IllegalStateException(e);
		}
	}
}
