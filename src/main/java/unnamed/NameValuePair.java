/*
 * Holds a key and value fixed at construction and returns them unchanged through the two NameValue
 * getters.
 */
package unnamed;

/**
 * An immutable name and value.
 */
public class NameValuePair<K, V> implements NameValue<K, V> {
    private final K key;
    private final V value;

    public NameValuePair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }
}
