package unnamed;

/**
 * MOVE request that treats 201 and 204 as success.
 */
final class MoveRequest extends fze
{
	final RenameOperation owner;
	
	public MoveRequest(RenameOperation owner, String uri, String destinationUri) {
		super(uri);
		this.owner = owner;
		b(new ftw("Destination", destinationUri));
	}
	
	@Override
	public final String a() {
		return METHOD_NAME;
	}
	
	@Override
	protected final boolean a(int i) {
		// Only 201 and 204 count as success; every other status, 200 included, does not.
		return (i == 201 || i == 204);
	}
	
	static private final String METHOD_NAME = "MOVE";
}
