/*
 * Integer resource ids for the RSS feed icon and the Yandex icon.
 */
package unnamed;

public final class RssIconIds {

    public static final int ic_rss_feed_white_48dp = 2130837714;
    public static final int ic_yandex = 2130837726;

    public RssIconIds() {
    }
}
