/*
 * Event that reports an integer service state, as in ServiceState.
 */
package unnamed;

import java.util.EventObject;

public final class StateEvent extends EventObject {
	public final int state;

	public StateEvent(Object source, int state) {
		super(source);
		this.state = state;
	}
}
