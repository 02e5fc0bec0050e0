/*
 * A station list response: a required tunein element followed by any number of station elements.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class stationlist {
    /**
     * Required, so a station list without a tunein element fails to parse.
     */
    @Element
    tunein tunein;

    /**
     * Inline station elements; the list stays empty rather than null when none are present.
     */
    @ElementList(inline = true, name = "station", required = false)
    List<station> stations = new ArrayList<>();

    public List<station> getStations () {
        return stations;
    }

    public tunein getTunein () {
        return tunein;
    }
}
