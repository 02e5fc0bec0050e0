/*
 * Maps the last Fragment lifecycle event seen to the event that should end a binding made at that
 * point. A binding made on the way up ends at that step's teardown partner, and one made on the
 * way down ends at the next teardown step.
 */
package unnamed;

import io.reactivex.functions.Function;

final class FragmentCorrespondingEvents implements Function
{
	@Override
	public final Object apply(Object o) {
		FragmentLifecycleEvent lastEvent = (FragmentLifecycleEvent) o;
		FragmentLifecycleEvent res;
		switch (lastEvent) {
			case ATTACH:
				res = FragmentLifecycleEvent.DETACH;
				break;
			case CREATE:
				res = FragmentLifecycleEvent.DESTROY;
				break;
			case CREATE_VIEW:
				res = FragmentLifecycleEvent.DESTROY_VIEW;
				break;
			case START:
				res = FragmentLifecycleEvent.STOP;
				break;
			case RESUME:
				res = FragmentLifecycleEvent.PAUSE;
				break;
			case PAUSE:
				res = FragmentLifecycleEvent.STOP;
				break;
			// Once stopped, the next teardown step is DESTROY_VIEW.
			case STOP:
				res = FragmentLifecycleEvent.DESTROY_VIEW;
				break;
			case DESTROY_VIEW:
				res = FragmentLifecycleEvent.DESTROY;
				break;
			case DESTROY:
				res = FragmentLifecycleEvent.DETACH;
				break;
			// Nothing follows DETACH, so binding then throws; RxLifecycle turns this exception
			// into an immediate end.
			case DETACH:
				throw new OutsideLifecycleException("Cannot bind to Fragment lifecycle when outside of it.");
				
			default:
				throw new UnsupportedOperationException("Binding to " + lastEvent + " not yet implemented");
		}
		
		return res;
	}
}
