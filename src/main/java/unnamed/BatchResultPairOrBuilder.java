/*
 * Read access to a pair whose start result is a BatchImpl and whose result is a ResultBatchImpl,
 * each with a presence check.
 */
package unnamed;

public interface BatchResultPairOrBuilder extends
			       MessageInterface {
	boolean hasStartResult();
	BatchImpl getStartResult();
	BatchInfoOrBuilder getStartResultOrBuilder();

	boolean hasResult();
	ResultBatchImpl getResult();
	ResultListBatchOrBuilder getResultOrBuilder();
}
