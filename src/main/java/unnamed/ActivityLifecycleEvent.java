/*
 * The Activity lifecycle steps that LifecycleActivity publishes and ActivityCorrespondingEvents
 * pairs up.
 */
package unnamed;

public enum ActivityLifecycleEvent
{
	CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
