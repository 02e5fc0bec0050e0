/*
 * Holds package-visible static descriptor references for a service schema (calls, requests,
 * responses, exceptions and an error type) and exposes the file-level one through getFile. A
 * static initializer runs once, on first use of the class, and passes three things to
 * FileDescriptor.buildFrom: a string array, a one-element dependency array from MediaDescriptors,
 * and a new SchemaBuilder. Because Java finishes that block before any outside static access,
 * every caller sees the class after the build has been attempted.
 */
package unnamed;

public final class ServiceSchema {
	/**
	 * Returns the field exactly as it stands, which is null if nothing has assigned it; calling
	 * this first triggers the static block below.
	 */
	public static FileDescriptor getFile() {
		return file;
	}

	/**
	 * Package-private and non-final, so other code in this package can set it.
	 */
	static FileDescriptor file;
	/**
	 * Each Descriptor field starts as null, the default for static references, until something
	 * assigns it.
	 */
	static Descriptor serviceDescriptor;
	static Descriptor getResourcesCallDescriptor;
	static Descriptor getResourcesResponseDescriptor;
	static Descriptor getResourcesExceptionDescriptor;
	static Descriptor authorizeCallDescriptor;
	static Descriptor authorizeRequestDescriptor;
	static Descriptor authorizeResponseDescriptor;
	static Descriptor authorizeExceptionDescriptor;
	static Descriptor getResourcesRequestDescriptor;
	static Descriptor searchRequestDescriptor;
	static Descriptor searchResponseDescriptor;
	static Descriptor searchExceptionDescriptor;
	static Descriptor getThumbnailUriCallDescriptor;
	static Descriptor getThumbnailUriRequestDescriptor;
	static Descriptor getThumbnailUriResponseDescriptor;
	static Descriptor getAlbumArtUrisCallDescriptor;
	static Descriptor getAlbumArtUrisRequestDescriptor;
	static Descriptor getAlbumArtUrisResponseDescriptor;
	static Descriptor deleteCallDescriptor;
	static Descriptor moveCallDescriptor;
	static Descriptor copyCallDescriptor;
	static Descriptor renameCallDescriptor;
	static Descriptor addCallDescriptor;
	static Descriptor searchCallDescriptor;
	static Descriptor deleteRequestDescriptor;
	static Descriptor deleteResponseDescriptor;
	static Descriptor moveRequestDescriptor;
	static Descriptor moveResponseDescriptor;
	static Descriptor copyRequestDescriptor;
	static Descriptor copyResponseDescriptor;
	static Descriptor renameRequestDescriptor;
	static Descriptor renameResponseDescriptor;
	static Descriptor addRequestDescriptor;
	static Descriptor addResponseDescriptor;
	static Descriptor errorDescriptor;
	/**
	 * Each ActionDescriptor pairs with the Descriptor of the same name stem above; there are 35 of
	 * each.
	 */
	static ActionDescriptor serviceFields;
	static ActionDescriptor getResourcesCallFields;
	static ActionDescriptor errorFields;
	static ActionDescriptor getResourcesResponseFields;
	static ActionDescriptor getResourcesExceptionFields;
	static ActionDescriptor authorizeCallFields;
	static ActionDescriptor authorizeRequestFields;
	static ActionDescriptor authorizeResponseFields;
	static ActionDescriptor authorizeExceptionFields;
	static ActionDescriptor getResourcesRequestFields;
	static ActionDescriptor searchRequestFields;
	static ActionDescriptor searchResponseFields;
	static ActionDescriptor searchExceptionFields;
	static ActionDescriptor getThumbnailUriCallFields;
	static ActionDescriptor getThumbnailUriRequestFields;
	static ActionDescriptor getThumbnailUriResponseFields;
	static ActionDescriptor getAlbumArtUrisCallFields;
	static ActionDescriptor getAlbumArtUrisRequestFields;
	static ActionDescriptor getAlbumArtUrisResponseFields;
	static ActionDescriptor deleteCallFields;
	static ActionDescriptor moveCallFields;
	static ActionDescriptor copyCallFields;
	static ActionDescriptor renameCallFields;
	static ActionDescriptor addCallFields;
	static ActionDescriptor searchCallFields;
	static ActionDescriptor deleteRequestFields;
	static ActionDescriptor deleteResponseFields;
	static ActionDescriptor moveRequestFields;
	static ActionDescriptor moveResponseFields;
	static ActionDescriptor copyRequestFields;
	static ActionDescriptor copyResponseFields;
	static ActionDescriptor renameRequestFields;
	static ActionDescriptor renameResponseFields;
	static ActionDescriptor addRequestFields;
	static ActionDescriptor addResponseFields;

	static {
		// The eleven strings go to buildFrom as one array in this order; nothing here reads their
		// contents.
		String[] args = {"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				"",
				""};
		// A fresh builder is made for this one build call and is not kept in a field.
		SchemaBuilder callback = new SchemaBuilder();
		// Calling getFileDescriptor initializes MediaDescriptors first; the trailing comma still
		// leaves one element, and an unchecked failure here becomes ExceptionInInitializerError,
		// making this class unusable.
		FileDescriptor.buildFrom(args, new FileDescriptor[]{MediaDescriptors.getFileDescriptor(), }, callback);
	}


}
