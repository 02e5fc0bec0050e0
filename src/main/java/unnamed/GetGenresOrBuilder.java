/*
 * Read-only view of a genres call holding a starting request and a result, each with a presence
 * check.
 */
package unnamed;

public interface GetGenresOrBuilder extends MessageInterface {
    GenresResult getResult();

    GenresResultOrBuilder getResultOrBuilder();

    GenresRequest getStartResult();

    GenresRequestOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
