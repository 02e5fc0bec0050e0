/*
 * Delivers progress published by the remote service to each listener registered on a
 * DeviceDiscoveryClient and ignores every other message.
 */
package unnamed;

final class ServiceCallbackListener implements MessageListener {
    final DeviceDiscoveryClient owner;

    ServiceCallbackListener(DeviceDiscoveryClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onMessage(MessageEvent event) {
        ReplyMessage message = event.message;
        if (message.getPayload().hasDeviceDiscovery()
                && message.getPayload().getDeviceDiscovery().hasSearchProgressChanged()
                && message.getPayload().getDeviceDiscovery().getSearchProgressChanged().hasPublish()) {
            // Listeners run while the list's monitor is held. Since the lock is reentrant, a
            // listener that adds or removes listeners from inside onProgress changes the list
            // mid-iteration, and ArrayList's iterator then throws ConcurrentModificationException.
            synchronized (owner.listeners) {
                for (SearchProgressListener listener: owner.listeners) {
                    listener.onProgress(message.getPayload().getDeviceDiscovery().getSearchProgressChanged().getPublish().getArgs());
                }
            }
        }
    }
}
