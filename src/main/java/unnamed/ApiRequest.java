/*
 * Describes one API call as a path plus name/value query parameters, which HttpApiClient appends
 * in iteration order.
 */
package unnamed;

import com.google.common.collect.Lists;

public class ApiRequest {

    public final String path;

    /** Request parameters */
    public final Iterable<NameValue<String, Object>> params;

    @SuppressWarnings("unused")
    private String unusedToken = null;


    public ApiRequest(String path, Iterable<NameValue<String, Object>> params) {
        this.path = path;
        this.params = params;
    }


    public ApiRequest(String path, NameValue<String, Object>... params) {
        this.path = path;
        // The varargs form copies the array into a new list, while the other constructor keeps the
        // given Iterable as is.
        this.params = Lists.newArrayList(params);
    }
}
