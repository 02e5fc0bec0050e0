/*
 * Listener that ControlSession.request registers for one request. When a message with the matching
 * id arrives, it stores that message in the shared holder and signals the waiting thread.
 */
package unnamed;

final class ResponseWaiter implements MessageListener {
    final ControlSession session;
    final int requestId;
    final ReplyMessage[] replyHolder;
    final Signal latch;

    ResponseWaiter(ControlSession session, int requestId, ReplyMessage[] replyHolder, Signal latch) {
        this.session = session;
        this.requestId = requestId;
        this.replyHolder = replyHolder;
        this.latch = latch;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        ReplyMessage msg = event.message;
        // Other ids are ignored, so replies to concurrent requests do not wake this caller.
        if (msg.getId() == requestId) {
            replyHolder[0] = msg;
            latch.signal();
        }
    }
}
