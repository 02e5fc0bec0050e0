/*
 * Read access to an optional Query result and an optional StartQuery start result, each with an
 * OrBuilder view.
 */
package unnamed;

public interface QueryPairOrBuilder extends MessageInterface {

    boolean hasResult();
    Query getResult();
    QueryOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    StartQuery getStartResult();
    StartQueryValueOrBuilder getStartResultOrBuilder();
}
