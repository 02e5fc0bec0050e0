package unnamed;

/**
 * Supplies three services and three listener sources; DeviceService uses the primary service.
 */
public interface ServiceHost {
	int getCount();

	Service getPrimaryService();

	Service getSecondaryService();

	Service getTertiaryService();

	ServiceEventSource getPrimaryListeners();

	ServiceEventSource getSecondaryListeners();

	ServiceEventSource getTertiaryListeners();
}
