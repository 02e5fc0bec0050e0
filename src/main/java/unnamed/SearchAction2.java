/*
 * Content-directory Search request; container id, criteria, filter, paging and sort values go out
 * by position in that order.
 */
package unnamed;

public final class SearchAction2 extends ContentDirectoryAction {
    public SearchAction2(String containerID, String searchCriteria, String filter, int startingIndex, int requestedCount, String sortCriteria) {
        super("Search", containerID, searchCriteria, filter, startingIndex, requestedCount, sortCriteria);
    }
}
