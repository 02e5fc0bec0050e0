/*
 * One genre entry from a genre list, read from the XML attributes. It holds the id, name, parent
 * id and whether the genre has sub-genres.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "genre", strict = false)
public class genre {
    /**
     * All four attributes are required; a genre element missing any of them makes the parse fail.
     */
    @Attribute
    private boolean haschildren;
    @Attribute
    private int id;
    @Attribute
    private String name;
    @Attribute
    private int parentid;

    public int getId () {
        return id;
    }

    public String getName () {
        return name;
    }

    public int getParentid () {
        return parentid;
    }

    public boolean haschildren () {
        return haschildren;
    }
}
