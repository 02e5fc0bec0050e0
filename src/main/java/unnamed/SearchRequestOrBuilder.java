/*
 * Read access to a search request: repeated MediaType filter options, integer offset and range, a
 * SortOrder sort option and a url. The singular fields have presence checks.
 */
package unnamed;

import java.util.List;

public interface SearchRequestOrBuilder extends bsp {
    MediaType getFilterOptions(int i);

    int getFilterOptionsCount();

    List<MediaType> getFilterOptionsList();

    int getOffset();

    int getRange();

    SortOrder getSortOption();

    SortOrBuilder getSortOptionOrBuilder();

    String getUrl();

    bmo getUrlBytes();

    boolean hasOffset();

    boolean hasRange();

    boolean hasSortOption();

    boolean hasUrl();
}
