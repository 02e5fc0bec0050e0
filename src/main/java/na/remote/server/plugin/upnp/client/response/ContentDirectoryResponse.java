/*
 * Returns the Result, SearchCaps and SortCaps output arguments as text, unchanged.
 */
package na.remote.server.plugin.upnp.client.response;

import unnamed.ActionInvocation;

public class ContentDirectoryResponse extends ActionResponse {
    public ContentDirectoryResponse(ActionInvocation action) {
        super(action);
    }

    public String getResult() {
        return getArgument("Result");
    }

    public String getSearchCaps() {
        return getArgument("SearchCaps");
    }

    public String getSortCaps() {
        return getArgument("SortCaps");
    }
}
