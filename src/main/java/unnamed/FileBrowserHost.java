package unnamed;

/**
 * The activity as its file list fragments see it: opening a row pushes a new list level, and a
 * login from the login dialog goes to the visible list.
 */
public interface FileBrowserHost {
    void openItem(PageItem item);

    void search(String query, String filter, String dirId, boolean more);
}
