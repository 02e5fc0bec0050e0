/*
 * Contract for a service: it can be started, stopped and closed, can be sent messages, and accepts
 * message and state listeners.
 */
package unnamed;

public interface Service {
	void start();

	void addMessageListener(MessageListener listener);

	void addStateListener(StateListener listener);

	void stop();

	void sendMessage(ReplyMessage message);

	void removeMessageListener(MessageListener listener);

	void close();
}
