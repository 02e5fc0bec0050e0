/*
 * Request/response layer over a device session. A request gets a fresh id and the session's target
 * address, and is sent. The calling thread then blocks until a ResponseWaiter in the handler list
 * sees a reply with the same id, or until the host's response timeout elapses. Each incoming
 * message is passed to every registered handler under the list's lock, so add and remove calls
 * wait while dispatch runs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ControlSession extends BaseDeviceSession {
    private static final String TAG3 = ControlSession.class.getSimpleName();
    /**
     * Read once when the class loads, so ServiceHostHolder.host must already be set before any
     * ControlSession is touched.
     */
    private static final int replyTimeout = ServiceHostHolder.host.getResponseTimeout();
    List<MessageListener> handlers = new ArrayList<>();
    private Integer nextId = 1;
    private final Object idLock = new Object();
    private DeviceAddress target;

    protected ControlSession(DeviceAddress addr) {
        // Each session owns a fresh service created by the host.
        super(ServiceHostHolder.host.createService());
        target = addr;
    }

    private void removeHandler(MessageListener handler) {
        synchronized (handlers) {
            handlers.remove(handler);
        }
    }

    protected final void addHandler(MessageListener handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    @Override
    protected final void onMessage(MessageEvent event) {
        // Exceptions from handlers are swallowed, and a handler that throws ends the loop for the
        // handlers after it.
        try {
            synchronized (handlers) {
                for (MessageListener h : handlers) {
                    h.onMessage(event);
                }
            }
        } catch (Exception e) {
        }
    }

    public final ReplyMessage request(ReplyMessage.Builder msg) {
        // The single-element array lets ResponseWaiter hand the reply back from the dispatching
        // thread.
        ReplyMessage[] replyHolder = {null};
        Signal waitHandler = new Signal(false);
        int reqId = msg.getId();
        ResponseWaiter handler = new ResponseWaiter(this, reqId, replyHolder, waitHandler);
        // The handler is registered before sending so that a fast reply cannot arrive unseen.
        addHandler(handler);
        try {
            send(msg);
            // await returns false when the timeout passes without a signal.
            if (!waitHandler.await(replyTimeout)) {
                throw new ServiceException("MBus Response Timeout.");
            }
        } catch (Exception ex) {
            // An interrupt (Signal.await throws it unchecked) is rethrown as ServiceException.
            if (!(ex instanceof InterruptedException)) {
                throw ex;
            }
            throw ServiceException.fromInterrupted((InterruptedException) ex);
        } finally {
            // Removed on every path, so a reply that arrives after a timeout reaches no waiter.
            removeHandler(handler);
        }
        // An error payload in the reply is converted back into an exception and thrown as a
        // ServiceException instead of being returned.
        if (replyHolder[0].getPayload().hasError()) {
            throw ServiceException.fromThrowable(ExceptionConverter.fromProto(replyHolder[0].getPayload().getError()));
        }
        return replyHolder[0];
    }

    protected final ReplyMessage.Builder newRequest() {
        ReplyMessage.Builder req = ControlMessages.newReplyRequest();
        // nextId is reassigned on every call, so it cannot serve as the lock itself
        synchronized (idLock) {
            // Example: with nextId at 1, the request gets id 1 and nextId becomes 2.
            Integer num = nextId;
            Integer nextId2 = num;
            nextId = Integer.valueOf(num.intValue() + 1);
            req.setId(nextId2);
        }
        req.addTargets(target);
        return req;
    }
}
