/*
 * Static holder of the ServiceHost. The no-argument DeviceService constructor reads its primary
 * service, so it must be set first.
 */
package unnamed;

public final class ServiceHostHolder {
	public static ServiceHost host;
}
