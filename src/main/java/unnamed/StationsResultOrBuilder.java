/*
 * Read-only view of a stations result: an indexed, countable list of StationInfo entries and their
 * read-only views.
 */
package unnamed;

import java.util.List;

public interface StationsResultOrBuilder extends MessageInterface {
    StationInfo getResult(int i);

    int getResultCount();

    List<StationInfo> getResultList();

    StationInfoOrBuilder getResultOrBuilder(int i);

    List<? extends StationInfoOrBuilder> getResultOrBuilderList();
}
