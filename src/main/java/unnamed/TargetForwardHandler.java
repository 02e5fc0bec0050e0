/*
 * Routes a message to each device it targets. For every target address, it looks up the device's
 * service by id and sends it a copy of the message whose target list holds only that address.
 * Failures are handled per target, so a missing device does not stop delivery to the remaining
 * targets.
 */
package unnamed;

import java.util.Iterator;

final class TargetForwardHandler implements MessageListener {
    final NetworkService manager;

    TargetForwardHandler(NetworkService manager) {
        this.manager = manager;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        Service sender = (Service) event.getSource();
        ReplyMessage message = event.message;

        Iterator<DeviceAddress> iterator = message.getTargetsList().iterator();
        while (iterator.hasNext()) {
            DeviceAddress address = iterator.next();
            try {
                Service target;
                synchronized (manager.devices) {
                    // Forward lookup by device id, read while holding the map's lock, as in
                    // SourceIdRewriter.
                    target = (Service) manager.devices.get(address.getDeviceId());
                }
                if (target != null) {
                    ReplyMessage.Builder replayReq = message.toBuilder();
                    // Clearing first means each receiver sees only itself as the target. For
                    // example, targets [3, 5] become [3] for device 3 and [5] for device 5.
                    replayReq.clearTargets();
                    replayReq.addTargets(address);
                    target.sendMessage(replayReq.build());
                } else {
                    throw new ServiceException(String.format("Target Device (Id=%d) not found.", address.getDeviceId()));
                }
            } catch (Exception e) {
                // When a reply is expected, each failed target produces its own error reply to the
                // sender, so one message can yield several replies.
                if (message.getReplyExpected()) {
                    try {
                        String tag = NetworkService.TAG;
                        e.getMessage();
                        sender.sendMessage(ControlMessages.buildErrorReply(message, e).build());
                    } catch (Exception e2) {
                        String str2 = NetworkService.TAG;
                    }
                } else {
                    String str3 = NetworkService.TAG;
                }
            }
        }
    }
}
