/*
 * Carries the source uri and destination for a WebDAV MOVE that RenameOperation runs, keeping a
 * link back to that operation.
 */
package unnamed;

import org.apache.commons.httpclient.Header;
import org.apache.jackrabbit.webdav.client.methods.DavMethodBase;

/**
 * MOVE request that treats 201 and 204 as success.
 */
final class MoveRequest extends DavMethodBase
{
	final RenameOperation owner;
	
	public MoveRequest(RenameOperation owner, String uri, String destinationUri) {
		super(uri);
		this.owner = owner;
		// The Destination header tells the server where to move the resource at uri.
		addRequestHeader(new Header("Destination", destinationUri));
	}
	
	@Override
	public final String getName() {
		return METHOD_NAME;
	}
	
	@Override
	protected final boolean isSuccess(int i) {
		// In WebDAV, 201 means a new resource was created at the target and 204 that an existing
		// one was replaced.
		return (i == 201 || i == 204);
	}
	
	static private final String METHOD_NAME = "MOVE";
}
