package unnamed;

/**
 * Matches media items whose id exactly equals the given string.
 */
final class IdMatchPredicate implements ItemPredicate {
    final MainMenuItem item;
    final String modelName;

    IdMatchPredicate(MainMenuItem menuItem, String id) {
        this.item = menuItem;
        this.modelName = id;
    }

    @Override
    public final boolean matches(Object obj) {
        MediaItem d = (MediaItem) obj;
        return d.getId().equals(this.modelName);
    }
}
