package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of named ServiceEventSource objects, created lazily. Listeners added to a channel receive the peer
 * service of each binding made for that channel.
 */
public final class ServiceChannels {
	/**
	 * Both methods hold this map's own monitor while reading or changing it.
	 */
	private static Map<String, ChannelBus> channels = new HashMap<>();

	public static ServiceEventSource getChannel(String channelName) {
		// Lazily create a Bus if there is none for the argument name
		synchronized (channels) {
			if (!channels.keySet().contains(channelName)) {
				channels.put(channelName, new ChannelBus());
			}
			return channels.get(channelName);
		}
	}

	/**
	 * Throws ServiceIoException unless getChannel has already created a bus for this name. Each
	 * call builds a fresh binding, so the channel's listeners get a new peer every time.
	 */
	public static Service getChannelService(String channelName) {
		// Bind a new pair of services to the channel's Bus and return the notifying one
		synchronized (channels) {
			ChannelBus bus = channels.get(channelName);
			if (bus == null) {
				throw new ServiceIoException(String.format("No listeners registered for channel '%s'.", channelName));
			}
			else {
				ChannelBinding pair = new ChannelBinding(bus);
				return pair.notifier;
			}
		}
	}
}
