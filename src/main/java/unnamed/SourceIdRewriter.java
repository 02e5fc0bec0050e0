/*
 * Listener for messages coming from a device service. It looks up the id that the manager's device
 * map holds for the sending service, rewrites the message's source device id to that id, and
 * passes the result to the network listener. When the lookup fails and the message expects a
 * reply, an error reply goes back to the sender.
 */
package unnamed;

final class SourceIdRewriter implements MessageListener {
    final NetworkService manager;

    SourceIdRewriter(NetworkService manager) {
        this.manager = manager;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        Service sender = (Service) event.getSource();
        ReplyMessage replyMessage = event.message;

        try {
            Integer id;
            synchronized (manager.devices) {
                // Reverse lookup from service to id, read while holding the map's lock.
                id = (Integer) manager.devices.inverse().get(sender);
            }
            if (id != null) {
                ReplyMessage.Builder replayReq = replyMessage.toBuilder();
                replayReq.setSource(replyMessage.getSource().toBuilder().setDeviceId(id));
                // The new event keeps the original sender as its source.
                manager.networkListener.onMessage(new MessageEvent(sender, replayReq.build()));
            } else {
                // Thrown only to reach the shared error path below. The message shows the device
                // id the sender put in its source address.
                throw new ServiceException(String.format("Source Device (Id=%d) not found.", replyMessage.getSource().getDeviceId()));
            }
        } catch (Exception e) {
            // Messages that expect no reply get no answer when handling fails.
            if (replyMessage.getReplyExpected()) {
                try {
                    String tag = NetworkService.TAG;
                    e.getMessage();
                    ReplyMessage replyMessage2 = ControlMessages.buildErrorReply(replyMessage, e).build();
                    sender.sendMessage(replyMessage2);
                } catch (Exception e2) {
                    String str = NetworkService.TAG;
                }
            } else {
                String str2 = NetworkService.TAG;
            }
        }
    }
}
