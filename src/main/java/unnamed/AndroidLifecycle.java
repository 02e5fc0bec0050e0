package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class AndroidLifecycle
{
	/**
	 * Binds the given source to an Activity lifecycle.
	 * <p>
	 * This helper automatically determines (based on the lifecycle sequence itself) when the source
	 * should stop emitting items.
	 *
	 * @param lifecycle the lifecycle sequence of an Activity
	 */
	public static <T> LifecycleTransformer<T> bindActivity(Observable<ActivityLifecycleEvent> lifecycle) {
		// Example: if the first event seen is CREATE, the source stops at DESTROY.
		return RxLifecycle.bind(lifecycle, activityEvents);
	}
	
	/**
	 * Binds the given source to a Fragment lifecycle.
	 * <p>
	 * This helper automatically determines (based on the lifecycle sequence itself) when the source
	 * should stop emitting items.
	 *
	 * @param lifecycle the lifecycle sequence of an Fragment
	 */
	public static <T> LifecycleTransformer<T> bindFragment(Observable<FragmentLifecycleEvent> lifecycle) {
		return RxLifecycle.bind(lifecycle, fragmentEvents);
	}
	
	/**
	 * Static fields are set when the class loads, so they are ready before either bind method can
	 * run.
	 */
	private static final Function<ActivityLifecycleEvent, ActivityLifecycleEvent> activityEvents = new ActivityCorrespondingEvents();
	private static final Function<FragmentLifecycleEvent, FragmentLifecycleEvent> fragmentEvents = new FragmentCorrespondingEvents();
}
