/*
 * Exposes a UPnP ContentDirectory as a file browser whose items are addressed by upnp URIs: the
 * authority is the device UDN without its uuid prefix, the path is the service ID and the query is
 * the object ID. getResources and search turn such a URI into a Browse or Search action and send
 * it through the ContentDirectoryService. The returned DIDL-Lite text goes to browseEntries, which
 * rewrites each item's IDs into the same URI form. Type-filtered browsing pages through
 * BrowseIterable and filters on the client, and thumbnails and album art come from a metadata
 * fetch of a single object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

public class ContentDirectoryBrowser extends UpnpServiceBase implements
		FileBrowserService {
	/**
	 * Root URI, used whenever a caller passes a null or empty URI.
	 */
	private final String baseUri;

	public ContentDirectoryBrowser(UpnpClient client, RemoteService service) {
		super(client, service);
		ServiceUriBuilder uriBuilder = ServiceUri.builder();
		uriBuilder.scheme = "upnp";
		uriBuilder.authority = UuidUtils.stripUuidPrefix(service.getDevice().getUdn());
		uriBuilder.path = service.getServiceId();
		// Object ID 0 is the ContentDirectory root container.
		uriBuilder.query = "0";
		baseUri = uriBuilder.toString();
	}

	// Fetches one page of direct children; the request always asks for 64 entries
	static List<MediaItem> browsePage(ContentDirectoryBrowser browser, String uri,
			String filter, int offset, int count, String sortKey) {
		// The query of the container URI is the object ID to browse, and the same URI becomes the
		// parent ID of every returned item.
		return browser.browseEntries(uri, browser.getContentDirectory()
				.sendContentDirectoryRequest(new BrowseAction(ServiceUri.parse(uri).getQuery(),
						BrowseFlag.BrowseDirectChildren, filter, offset, 64, sortKey))
				.getResult());
	}

	private List<MediaItem> browseEntries(String s, String s1) {
		ItemParentMapper serviceUri = new ItemParentMapper(this,
				ServiceUri.parse(s));
		// Every parsed item goes through ItemParentMapper with the requested container URI, so IDs
		// come back as full upnp URIs under that container.
		return Lists.newArrayList(Iterables.transform(DidlParser.parseAll(s1), serviceUri));
	}

	/**
	 * Finds the ContentDirectory of the device named in the URI authority, adding the uuid prefix
	 * back, and asks for the object's own metadata. A container wins over an item when the reply
	 * holds both, and an empty reply makes get(0) throw.
	 */
	private DIDLLite.Object fetchObject(String s) {
		ServiceUri serviceUri = ServiceUri.parse(s);
		ContentDirectoryService contentDirectoryService = getContentDirectoryFor(UuidUtils
				.addUuidPrefix(serviceUri.uri.getAuthority()));
		BrowseAction browseAction = new BrowseAction(serviceUri.getQuery(),
				BrowseFlag.BrowseMetadata, "*", 0, 0, "");
		DIDLLite didlLite1 = DIDLLite.parse(contentDirectoryService
				.sendContentDirectoryRequest(browseAction).getResult());
		if (didlLite1.getContainers().isEmpty()) {
			return (DIDLLite.Object) didlLite1.getItems().get(0);
		}
		return (DIDLLite.Object) didlLite1.getContainers().get(0);
	}

	@Override
	public final String getThumbnailUri(String s, MediaType mediaType) {
		// Returns the first album art URI, or "" when the object has none.
		return Iterables.getFirst(DidlParser.albumArtUris(fetchObject(s)), "");
	}

	@Override
	public final String authorize(String string, String param1, String param2,
			String param3) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final List<MediaItem> getResources(String uri,
			SortOrder sortOrder, List<MediaType> mediatypes, Integer offset,
			Integer count) {
		if (Strings.isNullOrEmpty(uri))
			uri = baseUri;
		// A negative count trips the assert when assertions are on and otherwise yields an empty
		// list; a count of 0 becomes 99999 (0x1869f).
		if (count.intValue() < 0) {
			assert false;
			return new LinkedList();
		}
		if (count.intValue() == 0)
			count = 0x1869f;
		// An unsupported sort order is replaced by no sorting, ascending, so the request still
		// goes through.
		if (!SortCapabilities.isSortSupported(sortOrder,
				getContentDirectory()))
			sortOrder = SortOrder
					.newBuilder()
					.setType(SortField.NONE)
					.setDirection(SortDirection.ASCENDING)
					.build();
		// With media types given, filtering runs on the client: children are paged in 64 at a
		// time, matches are kept, offset matches are skipped and count are taken. Example: offset
		// 10 and count 5 return matches 11 to 15, and pages stop loading once 15 matches are found
		// or the children run out.
		if (!mediatypes.isEmpty()) {
			Iterable iterable2 = new BrowseIterable(this, sortOrder, uri);
			MediaTypeFilter2 filter2 = new MediaTypeFilter2(this, mediatypes);
			iterable2 = Iterables.filter(iterable2, filter2);
			iterable2 = Iterables.skip(((Iterable) (iterable2)), offset.intValue());
			iterable2 = Iterables.limit(((Iterable) (iterable2)), count.intValue());
			return Lists.newArrayList(((Iterable) (iterable2)));
		}

		// Without media types, offset and count go straight to the server in a single Browse
		// request.
		ContentDirectoryService contentDirectoryService = getContentDirectory();
		String s4 = ServiceUri.parse(uri).getQuery();
		BrowseFlag browseFlag = BrowseFlag.BrowseDirectChildren;
		String s6 = SortCapabilities.sortKeyOf(sortOrder);
		BrowseAction browseAction = new BrowseAction(s4, browseFlag, "*",
				offset.intValue(), count.intValue(), s6);
		return browseEntries(uri, contentDirectoryService
				.sendContentDirectoryRequest(browseAction)
				.getResult());
	}

	@Override
	public final List<MediaItem> search(String uri, SortOrder sortOrder,
			List<MediaType> mediatypes, String query, Integer offset,
			Integer count) {
		if (Strings.isNullOrEmpty(uri))
			uri = baseUri;
		if (count.intValue() < 0) {
			assert false;
			return new LinkedList();
		}
		if (count.intValue() == 0)
			count = 0x1869f;
		if (!SortCapabilities.isSortSupported(sortOrder,
				getContentDirectory()))
			sortOrder = SortOrder
					.newBuilder()
					.setType(SortField.NONE)
					.setDirection(SortDirection.ASCENDING)
					.build();
		List arrayList1 = mediatypes;
		ContentDirectoryService contentDirectoryService = getContentDirectory();
		// Type filtering is dropped when the server cannot search by upnp:class
		if (!arrayList1.isEmpty()
				&& !Arrays.asList(contentDirectoryService
						.sendContentDirectoryRequest(new GetSearchCapabilitiesAction())
						.getSearchCaps().split(",")).contains("upnp:class"))
			arrayList1 = new ArrayList();
		ContentDirectoryService contentDirectoryService1 = getContentDirectory();
		String s7 = ServiceUri.parse(uri).getQuery();
		Function upnpClassFilter = new UpnpClassFilter();
		// Each media type becomes a upnp:class criterion through UpnpClassFilter, and the criteria
		// are joined with " or "; an empty list gives an empty string.
		String s9 = Joiner.on(" or ").join(
				Iterables.transform(((Iterable) (arrayList1)), upnpClassFilter));
		String s10;
		// Backslashes are escaped before quotes, so the backslashes added for quotes are not
		// doubled. With type criteria the result reads like (A or B) and dc:title contains "x".
		if (!Strings.isNullOrEmpty(query)) {
			s10 = String.format("dc:title contains \"%s\"",
					query.replace("\\", "\\\\").replace("\"", "\\\""));
			if (!Strings.isNullOrEmpty(s9))
				s10 = String.format("(%s) and %s", s9, s10);
		} else {
			// With no query the criteria are only the type filter, which may be empty.
			s10 = s9;
		}
		// Unlike getResources, search always sends offset and count to the server, even when types
		// are given.
		int limit = offset;
		int size = count;
		String s12 = SortCapabilities.sortKeyOf(sortOrder);
		return browseEntries(
				uri,
				contentDirectoryService1
						.sendContentDirectoryRequest(
								new SearchAction2(s7, s10, "*", limit, size,
										s12)).getResult());
	}

	@Override
	public final List<String> add(String string, List<MediaItem> list) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void rename(String string, String param1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void delete(List<String> list) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void move(List<String> string, String param1) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final List<String> getAlbumArtUris(String string, MediaType param1) {
		// Same lookup as getThumbnailUri, but returns every album art URI as an immutable list.
		return ImmutableList.copyOf(DidlParser.albumArtUris(fetchObject(string)));
	}

	@Override
	public final void copy(List<String> list, String s) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final ServiceInfo2 getServiceInfo() {
		return ServiceInfo2.newBuilder()
				.setName("UPnP FileBrowser module")
				.setDescription(
						"UPnP api wrapper for ContentDirectory service")
				.setServiceType(InterfaceType.FILEBROWSER)
				.setServiceUid("filebrowser")
				.setVersion(buildVersion()).build();
	}

}
