package unnamed;

/**
 * A query parameter of a request: a name with a value of type V, sent as its string form.
 */
public class QueryParam<V> extends NameValuePair<String, Object> {
    public QueryParam(String name, V value) {
        super(name, value);
    }
}
