/*
 * Read access to a repeated url string list, by index, by count or as a list.
 */
package unnamed;

import java.util.List;

public interface UrlsOrBuilder extends bsp {
    String getUrls(int i);

    bmo getUrlsBytes(int i);

    int getUrlsCount();

    List<String> getUrlsList();
}
