/*
 * Event that carries a reply message, with the sending service as its event source.
 */
package unnamed;

import java.util.EventObject;

public final class MessageEvent extends EventObject {
	public ReplyMessage message;

	public MessageEvent(Service service, ReplyMessage message) {
		super(service);
		this.message = message;
	}
}
