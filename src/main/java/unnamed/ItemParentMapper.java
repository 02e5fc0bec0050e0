/*
 * Rewrites a parsed MediaItem: its ID becomes the container's service URI with the query replaced
 * by the item's own ID, its parent ID becomes the container URI, and its ref ID is cleared.
 * Example: a base whose query is 5 and an item with ID 12 give an ID with query 12 and parent ID
 * equal to the base.
 */
package unnamed;

import com.google.common.base.Function;

final class ItemParentMapper implements Function {
	final ContentDirectoryBrowser owner;
	final ServiceUri baseUri;

	ItemParentMapper(ContentDirectoryBrowser contentdirectorybrowser,
			ServiceUri serviceuri) {
		super();
		owner = contentdirectorybrowser;
		baseUri = serviceuri;
	}

	@Override
	public final Object apply(Object mediaitem1) {
		MediaItem mediaitem = (MediaItem) mediaitem1;
		String s;
		MediaItem.Builder mediaItemBuilder = MediaItem.newBuilder(mediaitem);
		ServiceUriBuilder uriBuilder = ServiceUri.toBuilder(baseUri);
		uriBuilder.query = mediaitem.getId();
		s = uriBuilder.toString();
		return mediaItemBuilder.setId(s).setParentId(baseUri.toString())
				.clearRefId().build();
	}
}
