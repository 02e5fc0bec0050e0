/*
 * Static helpers that store and read ids and protobuf messages in a Bundle. Single messages are
 * stored as raw byte arrays. Lists are stored as ArrayLists of ByteArrayParcelable and are parsed
 * back with the caller's Parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import android.os.Bundle;

import java.util.ArrayList;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

public class DeviceBundles {
	static String TAG = DeviceBundles.class.getSimpleName();
	
	
	//device_id
	private static final String DEVICE_ID_KEY = "device_id";
	
	public static void putDeviceId(Bundle bundle, int deviceId) {
		bundle.putInt(DEVICE_ID_KEY, deviceId);
	}
	
	public static int getDeviceId(Bundle bundle) {
		// Per Bundle.getInt, a missing key yields 0.
		return bundle.getInt(DEVICE_ID_KEY);
	}

	
	//service_id
	private static final String SERVICE_ID_KEY = "service_id";
	
	public static void putServiceId(Bundle bundle, int serviceId) {
		bundle.putInt(SERVICE_ID_KEY, serviceId);
	}
	
	public static int getServiceId(Bundle bundle) {
		return bundle.getInt(SERVICE_ID_KEY);
	}
	
	
	//Parcels
	public static void putParcelable(Bundle bundle, String key, MessageLite value) {
		bundle.putByteArray(key, value.toByteArray());
	}
	
	/**
	 * Decoding is lazy: each element is parsed while the result is iterated, and an element whose
	 * bytes fail to parse comes out as null.
	 */
	public static <T extends MessageLite> FluentIterable<T> getParcelableList(Bundle bundle, String key, Parser<T> factory) {
		return FluentIterable.from(bundle.<ByteArrayParcelable>getParcelableArrayList(key)).transform(new ParcelableParser<T>(factory));
	}
	
	public static <T extends MessageLite> void putParcelableList(Bundle bundle, String key, Iterable<T> values) {
		// The list is copied eagerly because putParcelableArrayList takes an ArrayList, not a lazy
		// view.
		ArrayList<ByteArrayParcelable> parcelables = Lists.newArrayList(FluentIterable.from(values).transform(new ParcelableWrapFunction()));

		bundle.putParcelableArrayList(key, parcelables);
	}
	
	/**
	 * Returns null when the stored bytes are not a valid message for factory.
	 */
	public static <T extends MessageLite> T getParcelable(Bundle bundle, String key, Parser<T> factory) {
		try { return factory.parseFrom(bundle.getByteArray(key)); }
		catch (InvalidProtocolBufferException e) {
			e.getMessage();
			return null;
		}
	}
}
