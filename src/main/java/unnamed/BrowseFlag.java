/*
 * Browse modes; invoke sends the chosen constant's name as the argument text.
 */
package unnamed;

public enum BrowseFlag {
    BrowseMetadata, BrowseDirectChildren
}
