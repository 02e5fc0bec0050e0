/*
 * Read access to a StartInfoImpl start result and a ResultListImpl2 result, each with a presence
 * check and an OrBuilder view.
 */
package unnamed;

public interface ResultPairBatchOrBuilder extends
			       MessageInterface {
	boolean hasStartResult();
	StartInfoImpl getStartResult();
	StartInfoOrBuilder getStartResultOrBuilder();

	boolean hasResult();
	ResultListImpl2 getResult();
	ResultListOrBuilder2 getResultOrBuilder();
}
