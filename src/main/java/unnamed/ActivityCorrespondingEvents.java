/*
 * Maps the last Activity lifecycle event seen to the event that should end a binding made at that
 * point, so RxLifecycle knows where to stop a stream.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ActivityCorrespondingEvents implements Function
{
	@Override
	public final Object apply(Object o) {
		ActivityLifecycleEvent lastEvent = (ActivityLifecycleEvent) o;
		ActivityLifecycleEvent res;
		switch (lastEvent) {
			case CREATE:
				res = ActivityLifecycleEvent.DESTROY;
				break;
				
			case START:
				res = ActivityLifecycleEvent.STOP;
				break;
				
			case RESUME:
				res = ActivityLifecycleEvent.PAUSE;
				break;
				
			// A binding made while paused ends at STOP, the next teardown step after PAUSE.
			case PAUSE:
				res = ActivityLifecycleEvent.STOP;
				break;
				
			case STOP:
				res = ActivityLifecycleEvent.DESTROY;
				break;
				
			// No event follows DESTROY, so binding then throws; RxLifecycle turns this exception
			// into an immediate end.
			case DESTROY:
				throw new OutsideLifecycleException("Cannot bind to Activity lifecycle when outside of it.");
				
			default:
				throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
		}
		
		return res;
	}
}
