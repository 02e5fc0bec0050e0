package unnamed;

/**
 * {@link ThreadPoolService} that, when first started, passes its peer service to each listener of its channel.
 */
public class ChannelNotifier extends ThreadPoolService {
	private ChannelBus channel;

	public ChannelNotifier(ChannelBus channel) {
		this.channel = channel;
	}

	/**
	 * Runs once, on first start. Each listener gets an event whose source is the bus and whose
	 * service is the peer.
	 */
	@Override
	final void onStart() {
		if (channel != null) {
			ChannelBus bus = channel;
			ThreadPoolService tps = peer;
			for (ServiceEventListener evl : bus.listeners) {
				if (evl == null) {
					continue;
				}
				ServiceEvent evt = new ServiceEvent(bus, tps);
				evl.onEvent(evt);
			}
		}
	}
}
