package unnamed;

/**
 * Wraps each subscriber's Subject in a listener that forwards progress events to it.
 */
final class SearchProgressFactory implements Mapper {
    @Override
    public final Object map(Object o) {
        Subject callback = (Subject) o;
        return new SearchProgressForwarder(this, callback);
    }
}
