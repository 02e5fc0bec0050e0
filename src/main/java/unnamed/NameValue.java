package unnamed;

/**
 * A named value: a request parameter or an action argument.
 */
public interface NameValue<K, V> {
    K getKey();

    V getValue();
}
