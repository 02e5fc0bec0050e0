/*
 * Holds the genre entries of a genre list response.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class genrelist {
    /**
     * Inline means the genre elements sit directly under this element. When none are present, the
     * preset empty list stays in place instead of null.
     */
    @ElementList(inline = true, required = false)
    private List<genre> list = new ArrayList<genre>();

    public List<genre> getGenres () {
        return list;
    }
}
