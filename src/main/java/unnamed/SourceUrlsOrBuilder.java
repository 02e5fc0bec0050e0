/*
 * Read access to a repeated list of source url strings and an optional target url string.
 */
package unnamed;

import java.util.List;

public interface SourceUrlsOrBuilder extends bsp {
    String getSourceUrls(int i);

    bmo getSourceUrlsBytes(int i);

    int getSourceUrlsCount();

    List<String> getSourceUrlsList();

    String getTargetUrl();

    bmo getTargetUrlBytes();

    boolean hasTargetUrl();
}
