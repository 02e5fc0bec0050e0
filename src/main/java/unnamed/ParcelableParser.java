/*
 * Guava Function that turns a ByteArrayParcelable back into a protobuf message with the given
 * Parser. DeviceBundles.getParcelableList uses it.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import android.os.Parcelable;
import com.google.common.base.Function;

final class ParcelableParser<T extends MessageLite> implements Function<Parcelable, T> {
	final Parser<T> parser;
	
	
	ParcelableParser(Parser<T> locator) {
		parser = locator;
	}
	
	
	/**
	 * The input must be a ByteArrayParcelable. Bytes that the parser rejects give null instead of
	 * an exception.
	 */
	private T decodeMessage(Parcelable source) {
		try
		{ return parser.parseFrom(((ByteArrayParcelable)source).data); }
		catch (InvalidProtocolBufferException e) {
			String tag = DeviceBundles.TAG;
			e.getMessage();
		}
		
		return null;
	}
	
	@Override
	public final T apply(Parcelable source) {
		return decodeMessage(source);
	}
}
