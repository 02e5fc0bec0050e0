/*
 * Listener that passes every message from the service to the session's package-private onMessage.
 */
package unnamed;

final class SessionMessageRelay implements MessageListener {
    final BaseDeviceSession session;

    SessionMessageRelay(BaseDeviceSession session) {
        this.session = session;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        session.onMessage(event);
    }
}
