/*
 * Integer service states; the removal listeners act only on STOPPED.
 */
package unnamed;

public final class ServiceState {
	public static final int STARTED = 1;
	public static final int STOPPED = 2;

	private static final int VALUES[] = { STARTED, STOPPED };

	protected ServiceState() {
	}
}
