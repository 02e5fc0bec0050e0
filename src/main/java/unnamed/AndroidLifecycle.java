package unnamed;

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
	public static <T> LifecycleTransformer<T> bindActivity(bzf<ActivityLifecycleEvent> lifecycle) {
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
	public static <T> LifecycleTransformer<T> bindFragment(bzf<FragmentLifecycleEvent> lifecycle) {
		return RxLifecycle.bind(lifecycle, fragmentEvents);
	}
	
	/**
	 * Static fields are set when the class loads, so they are ready before either bind method can
	 * run.
	 */
	private static final cas<ActivityLifecycleEvent, ActivityLifecycleEvent> activityEvents = new ActivityCorrespondingEvents();
	private static final cas<FragmentLifecycleEvent, FragmentLifecycleEvent> fragmentEvents = new FragmentCorrespondingEvents();
}
