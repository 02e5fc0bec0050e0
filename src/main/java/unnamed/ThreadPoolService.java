package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Service whose sendMessage hands messages to its peer's listeners. started and running are
 * tracked apart, so onStart runs once even across stop and start.
 */
class ThreadPoolService extends AbstractService {
	private static final String TAG = ChannelNotifier.class.getSimpleName();
	private boolean running;
	private boolean started;
	ThreadPoolService peer;
	private ExecutorService executor;

	@Override
	public void start() {
		// ensureStarted runs first, so ChannelNotifier fires its listeners before the pool exists.
		ensureStarted();
		if (!running) {
			executor = Executors.newFixedThreadPool(3);
			running = true;
		}
	}

	public void setPeer(ThreadPoolService peer) {
		this.peer = peer;
	}

	@Override
	public void stop() {
		if (running) {
			running = false;
			executor.shutdownNow();
			try {
				// Waits up to 3 seconds for interrupted pool threads; an interrupt here is
				// swallowed.
				executor.awaitTermination(3L, TimeUnit.SECONDS);
			}
			catch (InterruptedException e) {
				e.getMessage();
			}

			executor = null;
		}
	}

	@Override
	public void sendMessage(ReplyMessage message) {
		// Messages sent while stopped are dropped.
		if (running) {
			assert executor != null;
			// Hands the message straight to the peer's message listeners
			peer.dispatchMessage(message);
		}
	}

	/**
	 * Calls {@link #terminate()}, ignoring any {@link ServiceIoException}.
	 */
	@Override
	public void close() {
		try {
			terminate();
		}
		catch (ServiceIoException exception) {
			exception.getMessage();
		}
	}

	/**
	 * Hook run once, the first time the service is started.
	 */
	void onStart() {
	}

	/**
	 * Stops the service and, if it had been started, tells the peer's state listeners that it stopped.
	 */
	public void terminate() {
		stop();
		// Only the first terminate after a start notifies, and the events go to the peer's
		// listeners with the peer as source.
		if (started) {
			started = false;
			AbstractService peerService = peer;
			int state = ServiceState.STOPPED;
			for (StateListener stateListener : peerService.stateListeners) {
				if (stateListener == null) {
					continue;
				}
				stateListener.onStateChanged(new StateEvent(peerService, state));
			}
		}
	}

	public void ensureStarted() {
		if (!started) {
			// started is set after onStart, so if onStart throws it runs again on the next start.
			onStart();
			started = true;
		}
	}

}
