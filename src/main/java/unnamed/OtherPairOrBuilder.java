/*
 * Read access to an OtherImpl start result and an OtherResultImpl result, whose OrBuilder view is
 * the empty marker contract.
 */
package unnamed;

public interface OtherPairOrBuilder extends
			       MessageInterface {
	boolean hasStartResult();
	OtherImpl getStartResult();
	OtherInfoOrBuilder getStartResultOrBuilder();

	boolean hasResult();
	OtherResultImpl getResult();
	EmptyOrBuilder getResultOrBuilder();
}
