/*
 * Read access to a StartResult2 start result and a ResultPair2 result, each with a presence check
 * and an OrBuilder view.
 */
package unnamed;

public interface ResultPairOrBuilder2 extends
			       MessageInterface {
	boolean hasStartResult();
	StartResult2 getStartResult();
	StartResult2OrBuilder getStartResultOrBuilder();

	boolean hasResult();
	ResultPair2 getResult();
	ResultPair2OrBuilder getResultOrBuilder();
}
