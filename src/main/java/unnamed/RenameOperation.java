package unnamed;

import java.io.File;

/**
 * Remote operation performing the rename of a remote file or folder on the server.
 */
public class RenameOperation extends bvx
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
	protected final bvz a(but client) {
		bvz result;
		MoveRequest move = null;
		
		Version ver = client.d;
		// Names are checked only on servers at or above the packed value that Version falls back
		// to on a parse failure; a null version skips the check.
		boolean checkCharset = (ver != null && ver.value >= 134283264);
		
		if (bwc.a(this.destination, checkCharset)) {
			try {
				// An unchanged name returns before any request is sent.
				if (this.newName.equals(this.name)) {
					// no real rename
					return new bvz(bwa.OK);
				}
				
				if (client.a(destination)) {
					return new bvz(bwa.INVALID_OVERWRITE);
				}
				
				// perform the rename operation
				move = new MoveRequest(this, client.c + bvr.b(source), client.c + bvr.b(destination));
				client.a(move, 600000, 5000);
				result = new bvz(move.y(), move);
				bwb.a(TAG, "Rename " + source + " to " + destination + ": " + result.a());
				
				but.a(move.j());
				
			} catch (Exception e) {
				result = new bvz(e);
				bwb.a(TAG,
						"Rename " + source + " to " + (destination == null ? newName : destination) + ": " + result.a(),
						e);
			} finally {
				if (move != null) {
					move.k();
				}
			}
		} else {
			result = new bvz(bwa.INVALID_CHARACTER_IN_NAME);
		}
		
		return result;
	}
	
}
