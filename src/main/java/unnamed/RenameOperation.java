package unnamed;

import android.net.Uri;
import android.util.Log;

import java.io.File;

/**
 * Remote operation performing the rename of a remote file or folder on the server.
 */
public class RenameOperation extends DavRequest
{
	
	private static final String TAG = RenameOperation.class.getSimpleName();
	
	private String source;
	private String destination;
	private String name;
	private String newName;
	
	
	/**
	 * Constructor
	 *
	 * @param oldName        Old name of the file.
	 * @param remotePath     Remote path of the file, including the old name.
	 * @param newName        New name to set as the name of file.
	 * @param isFolder       Flag to signal if the target file is a directory
	 */
	public RenameOperation(String oldName, String remotePath, String newName, boolean isFolder) {
		this.name = oldName;
		this.source = remotePath;
		this.newName = newName;
		// File.getParent() returns null when remotePath has no parent part, so the next line
		// throws. Example: /a/b.txt with newName c.txt gives /a/c.txt, or /a/c.txt/ for a folder.
		String parent = (new File(this.source)).getParent();
		// The root parent is already "/", so the check avoids a doubled slash.
		parent = parent.endsWith("/") ? parent : parent + "/";
		this.destination = parent + this.newName;
		if (isFolder) {
			destination += "/";
		}
	}
	
	
	/**
	 * Performs the rename operation.
	 *
	 * @param client    Client object to communicate with the remote server.
	 */
	@Override
	protected final DavResponse run(DavSession client) {
		DavResponse result;
		MoveRequest move = null;
		
		Version ver = client.version;
		// Names are checked only on servers at or above the packed value that Version falls back
		// to on a parse failure; a null version skips the check.
		boolean checkCharset = (ver != null && ver.value >= 134283264);
		
		if (DavPaths.isValidPath(this.destination, checkCharset)) {
			try {
				// An unchanged name returns before any request is sent.
				if (this.newName.equals(this.name)) {
					// no real rename
					return new DavResponse(DavStatus.OK);
				}
				
				if (client.existsFile(destination)) {
					return new DavResponse(DavStatus.INVALID_OVERWRITE);
				}
				
				// perform the rename operation
				move = new MoveRequest(this, client.webdavUri + Uri.encode(source, "/"), client.webdavUri + Uri.encode(destination, "/"));
				client.executeMethod(move, 600000, 5000);
				result = new DavResponse(move.succeeded(), move);
				Log.i(TAG, "Rename " + source + " to " + destination + ": " + result.describe());
				
				DavSession.exhaustResponse(move.getResponseBodyAsStream());
				
			} catch (Exception e) {
				result = new DavResponse(e);
				Log.e(TAG,
						"Rename " + source + " to " + (destination == null ? newName : destination) + ": " + result.describe(),
						e);
			} finally {
				if (move != null) {
					move.releaseConnection();
				}
			}
		} else {
			result = new DavResponse(DavStatus.INVALID_CHARACTER_IN_NAME);
		}
		
		return result;
	}
	
}
