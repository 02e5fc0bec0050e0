/*
 * The Fragment lifecycle steps that LifecycleFragment publishes and FragmentCorrespondingEvents
 * pairs up.
 */
package unnamed;

public enum FragmentLifecycleEvent
{
	ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
