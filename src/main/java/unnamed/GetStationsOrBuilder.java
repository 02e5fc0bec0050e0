/*
 * Read-only view of a stations call holding a starting request and a result, each with a presence
 * check.
 */
package unnamed;

public interface GetStationsOrBuilder extends MessageInterface {
    StationsResult getResult();

    StationsResultOrBuilder getResultOrBuilder();

    StationsRequest getStartResult();

    StationsRequestOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
