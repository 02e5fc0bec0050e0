/*
 * Request base that names positional values arg0, arg1 and so on; invoke matches them to the
 * action's input arguments by order, not by these names.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public abstract class UpnpRequest extends ApiRequest {
    UpnpRequest(String name, Object... values) {
        super(name, toArgList(values));
    }

    private static List<NameValue<String, Object>> toArgList(Object[] values) {
        final List<NameValue<String, Object>> params = new LinkedList<NameValue<String, Object>>();
        int i = 0;
        for (Object value : values) {
            // E.g. SetVolume with 0, Master and 30 yields arg0=0, arg1=Master, arg2=30.
            final String name = String.format("arg%d", i++);
            params.add(new NameValuePair(name, value));
        }
        return params;
    }
}
