/*
 * Radio operations offered alongside service info: genres for a URL, and stations by keyword,
 * offset and range.
 */
package unnamed;

import java.util.List;

public interface RadioService extends ServiceInfoProvider {
    List<Genre> getGenres(String url);

    List<StationInfo> getStations(String url, String searchKeyword, Integer offset, Integer range);
}
