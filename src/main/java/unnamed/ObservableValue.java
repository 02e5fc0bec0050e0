/*
 * String holder with change listeners: AvTransportService writes event values through setValue,
 * and UpnpPlayer's listeners react. Listeners run synchronously on the thread that sets the value,
 * in registration order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ObservableValue {

	private List<ValueListener> listeners;
	/**
	 * Assigning this field directly skips notification.
	 */
	public String value;

	public ObservableValue() {
		super();
		listeners = new LinkedList<ValueListener>();
	}

	public final void addListener(ValueListener valuelistener) {
		// Duplicates are kept, so a listener added twice is called twice, and remove drops only
		// one copy.
		listeners.add(valuelistener);
	}

	// Notifies the listeners only when the value actually changes
	public final void setValue(String s) {
		// The first non-null value always fires, because value starts as null; a null argument
		// throws.
		if (!s.equals(value)) {
			value = s;
			String s1 = value;
			Iterator ValueListenerIterator = listeners.iterator();
			for (; ValueListenerIterator.hasNext(); ((ValueListener) ValueListenerIterator
					.next()).onChanged(s1))
				;
		}
	}

	public final void removeListener(ValueListener valuelistener) {
		listeners.remove(valuelistener);
	}
}
