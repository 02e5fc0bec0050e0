/*
 * One station entry as parsed from the XML attributes. It carries the id, mime type, name,
 * listener count and optional current title, genre and bitrate.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "station", strict = false)
public class station {
    /**
     * id, mt, name and lc are required attributes.
     */
    @Attribute
    int id;
    @Attribute
    String mt;
    @Attribute
    String name;
    @Attribute
    int lc;
    /**
     * ct and genre default to the empty string when the attribute is absent, so their getters
     * never return null for a missing attribute.
     */
    @Attribute(required = false)
    String ct = "";
    @Attribute(required = false)
    String genre = "";
    /**
     * br has no default, so getBitrate returns null when the attribute is absent.
     */
    @Attribute(required = false)
    String br;

    public String getBitrate () {
        return br;
    }

    public String getCurrentTitle () {
        return ct;
    }

    public String getGenre () {
        return genre;
    }

    public int getId () {
        return id;
    }

    public int getListenerCount () {
        return lc;
    }

    public String getMimeType () {
        return mt;
    }

    public String getName () {
        return name;
    }
}
