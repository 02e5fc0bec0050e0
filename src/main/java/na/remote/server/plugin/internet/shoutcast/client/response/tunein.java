/*
 * Maps the tunein element, whose one required base attribute getBase returns.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class tunein {
    @Attribute
    private String base;

    public String getBase () {
        return base;
    }
}
