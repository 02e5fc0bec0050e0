package unnamed;

final class ParentIdFilter
implements Predicate {
    final int parentId;

    ParentIdFilter(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        return mediaItem.getParentId().equals(String.valueOf(this.parentId));
    }
}
