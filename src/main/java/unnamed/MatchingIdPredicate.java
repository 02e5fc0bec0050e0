package unnamed;

final class MatchingIdPredicate implements Predicate {
    final MediaSourceEmitter parent;

    MatchingIdPredicate(MediaSourceEmitter parent) {
        this.parent = parent;
    }

    @Override
    public final boolean test(final Object o) {
        // Matches by id equality, not identity, against the item chosen for casting.
        return ((MediaItem)o).getId().equals(this.parent.outer.parent.media.getId());
    }
}
