/*
 * Ties a session to one Service. The constructor registers a relay listener that forwards each
 * incoming message to the subclass's onMessage, and then starts the service. reset undoes both
 * steps.
 */
package unnamed;

public abstract class BaseDeviceSession implements Resettable {
    private static final String TAG = BaseDeviceSession.class.getSimpleName();
    private Service connection;
    MessageListener handler;

    protected BaseDeviceSession(Service channel) {
        handler = new SessionMessageRelay(this);
        connection = channel;
        // The listener is added before start so that messages arriving right after start reach the
        // session.
        connection.addMessageListener(handler);
        connection.start();
    }

    protected final void send(ReplyMessage.Builder message) {
        connection.sendMessage(message.build());
    }

    abstract void onMessage(MessageEvent messageEvent);

    @Override
    public final void reset() {
        // A ServiceIoException from stop is caught so that listener removal and close still run.
        try {
            connection.stop();
        } catch (ServiceIoException ex) {
            String message = ex.getMessage();
        }
        connection.removeMessageListener(handler);
        connection.close();
    }
}
