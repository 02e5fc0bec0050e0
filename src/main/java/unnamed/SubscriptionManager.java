/*
 * Keeps one event subscription alive for a remote service and passes its events to registered
 * listeners. The first addListener call subscribes through the registry and schedules run; run
 * renews the subscription, falls back to a fresh subscribe, and reschedules itself while started.
 * Ten consecutive failures end in unsubscribe, which clears started so nothing further is
 * scheduled. addListener takes the listener-list lock and then this object's lock.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;

class SubscriptionManager implements EventListener, Runnable {
    private static final String TAG = SubscriptionManager.class.getSimpleName();
    /**
     * A single thread, so run never overlaps with itself.
     */
    private final ScheduledExecutorService scheduler;
    /**
     * Consecutive failed renewals; any successful renewal or resubscribe resets it to zero.
     */
    int failures;
    List<EventListener> listeners;
    private boolean started;
    private UpnpRegistry registry;
    private RemoteService service;

    SubscriptionManager(UpnpRegistry registry, RemoteService service) {
        this.scheduler = Executors.newScheduledThreadPool(1);
        this.failures = 0;
        this.listeners = new LinkedList<EventListener>();

        this.registry = registry;
        this.service = service;
    }

    private synchronized void unsubscribe() {
        if (!started) {
            throw new UpnpException(String.format("%s already stopped", TAG));
        }
        started = false;
        if (!UpnpRegistry.unsubscribe(service)) {
            throw new UpnpException(String.format("Can't unsubscribe from service '%s'", service.getServiceId()));
        }
        String.format("%s/%s Unsubscribed.", service.getDevice().getFriendlyName(), service.getServiceId());
        registry.subscriptions.remove(this);
    }

    /**
     * Registers with the registry before subscribing and unregisters if the subscribe call fails,
     * so a failure leaves the registry list as it was.
     */
    final synchronized void subscribe() {
        if (started) {
            throw new UpnpException(String.format("%s already started", TAG));
        }
        registry.subscriptions.add(this);
        if (!registry.subscribe(service, 120L)) {
            registry.subscriptions.remove(this);
            throw new UpnpException(String.format("Can't subscribe to service '%s.%s'", service.getDevice().getFriendlyName(), ServiceTypes.typeOf(service)));
        }
        String.format("%s/%s Subscribed. Timeout: %d", service.getDevice().getFriendlyName(), service.getServiceId(), service.getTimeout());
        started = true;
        // First renewal at half the granted timeout with integer division, e.g. 121 seconds gives
        // 60.
        this.scheduler.schedule(this, service.getTimeout() * 50L / 100L, TimeUnit.SECONDS);
    }

    public final void addListener(EventListener eventListener) {
        synchronized (this.listeners) {
            this.listeners.add(eventListener);
            // Subscribes only when the list goes from empty to one listener; later listeners join
            // the existing subscription.
            if (listeners.size() == 1) {
                subscribe();
            }
        }
    }

    @Override
    public final void onEvent(String s, long value, String stateVariable, String data) {
        // Events carrying another subscription id are ignored.
        if (s.equals(service.getSid())) {
            synchronized (this.listeners) {
                // Iterates a copy so a listener that adds listeners during delivery cannot break
                // the loop.
                for (EventListener eventListener : ImmutableList.copyOf(this.listeners)) {
                    try {
                        // A failing listener is caught so the remaining listeners still receive
                        // the event.
                        eventListener.onEvent(s, value, stateVariable, data);
                    } catch (final Exception ex) {
                        ex.getMessage();
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        try {
            synchronized (this) {
                // When stopped, returns without work; the finally block then sees started false
                // and does not reschedule.
                if (!this.started) {
                    return;
                }
            }
            // Renewal first; if it is refused, a new subscription requesting 120 seconds replaces
            // it.
            if (!UpnpRegistry.renewSubscription(this.service, this.service.getSid(), this.service.getTimeout())) {
                if (!registry.subscribe(this.service, 120L)) {
                    throw new UpnpException(String.format("Can't renew subscription for service '%s/%s'", this.service.getDevice().getFriendlyName(), this.service.getServiceId()));
                }
                String.format("%s/%s Resubscribed. Timeout: %d", this.service.getDevice().getFriendlyName(), this.service.getServiceId(), this.service.getTimeout());
                failures = 0;
            } else {
                String.format("%s/%s Renewed. Timeout: %d", this.service.getDevice().getFriendlyName(), this.service.getServiceId(), this.service.getTimeout());

                failures = 0;
            }
        }
        catch (Exception ex) {
            ++failures;
            // Fewer than ten consecutive failures are tolerated and retried on the next scheduled
            // run.
            if (failures < 10) {
                String.format("%s exception ignored.", TAG);
            } else {
                String.format("Giving up renewing subscription after %d retries.", failures);
                try {
                    // Clears started, so the finally block will not reschedule; an UpnpException
                    // from here is swallowed.
                    unsubscribe();
                } catch (UpnpException ex2) {
                    ex.getMessage();
                }
            }
        } finally {
            // Reschedules only while started. With a subscription id it waits half the timeout,
            // e.g. 1800 gives 900 seconds; without one it runs again after 1 second.
            synchronized (this) {
                if (this.started) {
                    final boolean subscribed = DeviceQuirks.hasSubscriptionId(this.service.getSid());
                    final long timeout = this.service.getTimeout() * 50L / 100L;
                    final long period = subscribed ? timeout : 1;
                    this.scheduler.schedule(this, period, TimeUnit.SECONDS);
                }
            }
        }
    }
}
