package unnamed;

/**
 * What a row of the file browser stands for: a page that opens as a new list level (a folder, a
 * search, a device), or a file that is played or opened.
 */
public enum ItemKind {
    FILE,
    PAGE
}
