/*
 * Builds UPnP sort criteria from a sort order and checks them against the sort capabilities the
 * content directory reports.
 */
package unnamed;

import java.util.Arrays;

public final class SortCapabilities {

    public static String sortKeyOf(SortOrder sortOrder) {
        // Example: DATE descending gives -dc:date, and SIZE ascending gives +res@size.
        String sign = sortOrder.getDirection() == SortDirection.ASCENDING ? "+" : "-";
        String key;
        switch (sortOrder.getType()) {
            case SIZE: {
                key = sign + "res@size";
                break;
            }
            case DATE: {
                key = sign + "dc:date";
                break;
            }
            default: {
                key = sign + "dc:title";
                break;
            }
            // NONE yields an empty key with no sign; the default case makes every other field a
            // title sort.
            case NONE: {
                key = "";
                break;
            }
        }
        return key;
    }

    public static boolean isSortSupported(SortOrder sortOrder, ContentDirectoryService contentDirectoryService) {
        if (sortOrder.getType() != SortField.NONE) {
            // The leading sign is stripped before the lookup, so -dc:date is checked as dc:date
            // against the comma-split list. NONE returns true without querying the server.
            return Arrays.asList(contentDirectoryService.sendContentDirectoryRequest(new GetSortCapabilitiesAction()).getSortCaps().split(",")).contains(SortCapabilities.sortKeyOf(sortOrder).substring(1));
        }
        return true;
    }
}
