/*
 * Content-directory Browse request; its six values are sent by position, in the order the
 * constructor takes them.
 */
package unnamed;

public final class BrowseAction extends ContentDirectoryAction {
    public BrowseAction(String objectID, BrowseFlag browseFlag, String filter, int startingIndex, int requestedCount, String sortCriteria) {
        super("Browse", objectID, browseFlag, filter, startingIndex, requestedCount, sortCriteria);
    }
}
