/*
 * Builds a notifier and a worker service over one channel bus and makes each the other's peer.
 */
package unnamed;

final class ChannelBinding {
	ThreadPoolService notifier;
	private ThreadPoolService worker;

	public ChannelBinding(ChannelBus bus) {
		notifier = new ChannelNotifier(bus);
		worker = new ThreadPoolService();
		notifier.setPeer(worker);
		worker.setPeer(notifier);
	}
}
