/*
 * Read-only view of a genres result: an indexed, countable list of Genre entries and their
 * read-only views.
 */
package unnamed;

import java.util.List;

public interface GenresResultOrBuilder extends MessageInterface {
    Genre getResult(int i);

    int getResultCount();

    List<Genre> getResultList();

    GenreOrBuilder getResultOrBuilder(int i);

    List<? extends GenreOrBuilder> getResultOrBuilderList();
}
