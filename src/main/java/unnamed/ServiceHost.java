package unnamed;

/**
 * Supplies three services and three listener sources; DeviceService uses the primary service.
 * createService gives client sessions their connection, getDefaultService the connection of a
 * service wrapped without one, and getResponseTimeout the milliseconds a request waits for its reply.
 */
public interface ServiceHost {
	int getCount();

	int getResponseTimeout();

	Service createService();

	Service getDefaultService();

	Service getPrimaryService();

	Service getSecondaryService();

	Service getTertiaryService();

	ServiceEventSource getPrimaryListeners();

	ServiceEventSource getSecondaryListeners();

	ServiceEventSource getTertiaryListeners();
}
