package unnamed;

public final class ParentIdsFilter
implements Predicate {
    final Integer[] parentIds;

    public ParentIdsFilter(Integer[] parentIds) {
        this.parentIds = parentIds;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        return FluentIterable.a(this.parentIds).a(new IntegerToStringFunction(this)).a(mediaItem.getParentId());
    }
}
