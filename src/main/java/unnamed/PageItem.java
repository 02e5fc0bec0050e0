package unnamed;

/**
 * One row of a file browser or device list, made from a MediaItem by MediaItemConverter. The
 * source path is the item's id on its file service; a search page carries its query.
 */
public final class PageItem {
    public ItemKind kind;
    public final String sourcePath;
    public final int childCount;
    public final String title;
    public final MediaItem mediaItem;
    public boolean expandable;
    public int swipeDirectionFlags;
    public String searchQuery;
    public boolean selected;
    public Object tag;

    public PageItem(ItemKind kind, String sourcePath, int childCount, String title) {
        this(kind, sourcePath, childCount, title, null);
    }

    public PageItem(ItemKind kind, String sourcePath, int childCount, String title, MediaItem mediaItem) {
        this.kind = kind;
        this.sourcePath = sourcePath;
        this.childCount = childCount;
        this.title = title;
        this.mediaItem = mediaItem;
    }
}
