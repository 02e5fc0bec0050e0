package unnamed;

import android.os.Parcelable;

final class ParcelableParser<T extends brf> implements Function<Parcelable, T> {
	final Parser<T> parser;
	
	
	ParcelableParser(Parser<T> locator) {
		parser = locator;
	}
	
	
	/**
	 * source must be a ByteArrayParcelable. A protocol-buffer parse error returns null instead of
	 * throwing.
	 */
	private T decodeMessage(Parcelable source) {
		try
		{ return parser.a(((ByteArrayParcelable)source).data); }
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
