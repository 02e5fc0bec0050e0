/*
 * Immutable change record holding a ListChangedType together with a key and a value. Index and
 * count are set to -1 in every constructed instance.
 */
package unnamed;

public final class Pair<T> {
    public final ListChangedType type;
    public final T value;
    private final T key;
    private final int index;
    private final int count;

    public Pair(ListChangedType type, T key, T value) {
        this(type, key, value, -1, -1);
    }

    private Pair(ListChangedType type, T key, T value, int index, int count) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.index = -1;
        this.count = -1;
    }
}
