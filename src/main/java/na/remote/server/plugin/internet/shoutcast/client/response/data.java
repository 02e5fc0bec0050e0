/*
 * Maps the data element of a SHOUTcast XML response, which may carry a genre list, a station list,
 * both or neither. strict = false lets the parser skip elements that are not mapped here.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class data {
    /**
     * Optional, so getGenreList returns null when the element is absent.
     */
    @Element(required = false)
    private genrelist genrelist;
    @Element(required = false)
    private stationlist stationlist;

    public genrelist getGenreList () {
        return genrelist;
    }

    public stationlist getStationList () {
        return stationlist;
    }
}
