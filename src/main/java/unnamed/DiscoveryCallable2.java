/*
 * Callable that starts a root device search on the owning UpnpService's stack, then waits out the
 * stack's timeout while sending progress 1 to 10 of 10. An interrupt ends the wait early, and the
 * result is ThreadPolicy.Default either way.
 */
package unnamed;

import java.util.concurrent.Callable;

final class DiscoveryCallable2 implements Callable {
    final DiscoveryExecutor owner;

    DiscoveryCallable2(DiscoveryExecutor executor) {
        super();
        owner = executor;
    }

    // Starts a root device search and reports progress in ten steps spread over the search timeout
    private ThreadPolicy runDiscovery() {
        try {
            owner.owner.stack.search("upnp:rootdevice", 3);
            int timeout = 10;
        	String s1 = UpnpService.TAG;
        	
        	for (int progress = 1; progress <= timeout; progress++) {
            	// Integer division splits the timeout; a 5-second timeout gives 5 * 1000 / 10 =
            	// 500 ms per step.
            	Thread.sleep(owner.owner.stack.timeout * 1000 / timeout);
	    	    owner.owner.sendProgress(progress, timeout);
        	}
        }
        catch(InterruptedException interruptedexception) {
        	String s = UpnpService.TAG;
        	(new StringBuilder()).append(owner.owner.serviceName).append(" discovery interrupted.");
        }
    	return ThreadPolicy.Default;
    }

    @Override
    public final Object call() {
        return runDiscovery();
    }
}
