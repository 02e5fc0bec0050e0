/*
 * Publishes each local search progress event to the remote subscribers held by a
 * DeviceDiscoveryHandler, in one request addressed to all of them.
 */
package unnamed;

final class SearchSubscriberNotifier implements SearchProgressListener {
    final DeviceDiscoveryHandler handler;

    SearchSubscriberNotifier(DeviceDiscoveryHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onProgress(SearchProgress progress) {
        // The lock is taken separately for the emptiness check and for copying the targets. The
        // list can change in between, so the request may end up with no targets.
        synchronized (handler.subscribers) {
            if (handler.subscribers.isEmpty())
                return;
        }

        ReplyMessage.Builder request = ControlMessages.newRequest();
        synchronized (handler.subscribers) {
            request.addAllTargets(handler.subscribers);
        }

        request.setPayload(Payload.newBuilder()
                .setDeviceDiscovery(DeviceDiscovery.newBuilder()
                        .setSearchProgressChanged(SearchProgressChanged.newBuilder()
                                .setPublish(Publish.newBuilder()
                                        .setArgs(progress)))));
        // A send failure is caught here and does not propagate back to the code reporting
        // progress.
        try {
            handler.send(request);
        } catch (ServiceIoException e) {
            e.getMessage();
        }
    }
}
