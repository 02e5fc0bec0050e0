package unnamed;

/**
 * Remote operation performing the removal of a remote file or folder on the server.
 */
public class RemoteDeleteOperation extends bvx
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
	protected final bvz a(but client) {
		bvz result = null;
		fzf delete = null;
		boolean success = false;
		
		try {
			delete = new fzf(client.c + bvr.b(path));
			int status = client.a(delete, 30000, 5000);
			delete.i();
			// A 404 also counts as success: the path is already absent, so there is nothing left
			// to remove.
			success = delete.y() || status == 404;
			result = new bvz(success, delete);
			bwb.a(TAG, "Remove " + path + ": " + result.a());
			
		} catch (Exception e) {
			result = new bvz(e);
			bwb.a(TAG, "Remove " + path + ": " + result.a(), e);
			
		} finally {
			// Runs after success or any exception; delete is still null only if building the
			// request threw.
			if (delete != null) {
				delete.k();
			}
		}
		
		return result;
	}
	
}
