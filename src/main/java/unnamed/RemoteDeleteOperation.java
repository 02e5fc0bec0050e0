package unnamed;

import android.net.Uri;
import android.util.Log;
import org.apache.jackrabbit.webdav.client.methods.DeleteMethod;

/**
 * Remote operation performing the removal of a remote file or folder on the server.
 */
public class RemoteDeleteOperation extends DavRequest
{
	private static final String TAG = RemoteDeleteOperation.class.getSimpleName();
	
	private String path;
	
	/**
	 * Constructor
	 *
	 * @param path			Remote path of the file/folder to remove in the server.
	 */
	public RemoteDeleteOperation(String path) {
		this.path = path;
	}
	
	
	/**
	 * Performs the remove operation.
	 *
	 * @param client    Client object to communicate with the remote server.
	 */
	@Override
	protected final DavResponse run(DavSession client) {
		DavResponse result = null;
		DeleteMethod delete = null;
		boolean success = false;
		
		try {
			delete = new DeleteMethod(client.webdavUri + Uri.encode(path, "/"));
			int status = client.executeMethod(delete, 30000, 5000);
			delete.getResponseBodyAsString();
			// A 404 also counts as success: the path is already absent, so there is nothing left
			// to remove.
			success = delete.succeeded() || status == 404;
			result = new DavResponse(success, delete);
			Log.i(TAG, "Remove " + path + ": " + result.describe());
			
		} catch (Exception e) {
			result = new DavResponse(e);
			Log.e(TAG, "Remove " + path + ": " + result.describe(), e);
			
		} finally {
			// Runs after success or any exception; delete is still null only if building the
			// request threw.
			if (delete != null) {
				delete.releaseConnection();
			}
		}
		
		return result;
	}
	
}
