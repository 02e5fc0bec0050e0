/*
 * Read access to an event pair, an EventStartImpl start result and an EventImpl2 result, each with
 * a presence check and an OrBuilder view.
 */
package unnamed;

public interface EventPairOrBuilder extends
			       MessageInterface {
	boolean hasStartResult();
	EventStartImpl getStartResult();
	EventInfoOrBuilder getStartResultOrBuilder();

	boolean hasResult();
	EventImpl2 getResult();
	EventOrBuilder2 getResultOrBuilder();
}
