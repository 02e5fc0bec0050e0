/*
 * Base for request handlers. onMessage passes each message to handleRequest, and when any
 * Exception escapes, it sends an error reply built from that request. If that send also fails, the
 * failure is silently dropped.
 */
package unnamed;

public abstract class ServiceRequestHandler extends BaseDeviceSession {
    private static final String TAG = ServiceRequestHandler.class.getSimpleName();

    protected ServiceRequestHandler(Service service) {
        super(service);
    }

    protected abstract void handleRequest(ReplyMessage requestMessage);

    @Override final void onMessage(MessageEvent event) {
        try {
            handleRequest(event.message);
        } catch (Exception e) {
            try {
                send(ControlMessages.buildErrorReply(event.message, e));
            } catch (Exception ex) {
                // Ignored: the error reply could not be sent either.
            }
        }
    }
}
