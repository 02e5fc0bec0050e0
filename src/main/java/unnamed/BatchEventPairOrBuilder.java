/*
 * Read access to a message holding an optional start result and an optional result, each with a
 * presence check, a getter and an OrBuilder view.
 */
package unnamed;

public interface BatchEventPairOrBuilder extends
			       MessageInterface {
	boolean hasStartResult();
	StartEventPair getStartResult();
	StartEventPairOrBuilder getStartResultOrBuilder();

	boolean hasResult();
	ResultEventPair getResult();
	ResultEventPairOrBuilder getResultOrBuilder();
}
