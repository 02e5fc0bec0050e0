/*
 * Read-only SHOUTcast browser. getResources walks a path-like id from the root folders down to
 * genre folders and station items, fetching each level through ShoutcastApi. search merges the
 * results of two station queries. Both methods pass their list through paginate, which sorts,
 * filters by media type and pages the items. Write operations throw UnsupportedOperationException,
 * and thumbnail and album-art lookups return empty results.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

public final class ShoutcastDirectory extends VersionedService implements FileBrowserService {
    /**
     * One client per directory, shared by every fetch below.
     */
    private ShoutcastApi api = new ShoutcastApi();
    /**
     * The full list is sorted before filtering by media type and paging. length is the offset
     * and offset the count, as getResources passes them; a count of 0 means all, as elsewhere.
     */
    private static List<MediaItem> paginate(Iterable<MediaItem> items,
                                            SortOrder sortOrder,
                                            List<MediaType> filterType,
                                            Integer length,
                                            Integer offset) {
        // Sorting runs on the whole list before skip and limit. For example, length 10 and offset
        // 5 keep the 11th through 15th items after sorting and filtering.
        return Lists.newArrayList(
                FluentIterable.from(
                        FluentIterable.from(items)
                                .toSortedList(new SortComparator(sortOrder)))
                                .filter(ItemFilters.byMediaType(filterType.toArray(new MediaType[0]))
                                )
                        .skip(length).limit(offset == 0 ? Integer.MAX_VALUE : offset)
        );
    }

    @Override
    public final String authorize(String i, String s, String path, String s1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void move(List<String> list, String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getThumbnailUri(String s, MediaType mediaType) {
        return "";
    }

    @Override
    public final List<MediaItem> getResources(String s, SortOrder sortOrder, List<MediaType> filterOptions, Integer length, Integer offset) {
        List<MediaItem> itemList = new ArrayList<>();
        // A null or empty id is the root. It lists the three fixed folders whose ids are the keys
        // matched below.
        if (Strings.isNullOrEmpty(s)) {
            itemList = Lists.newArrayList(
                    MediaItem.newBuilder()
                            .setId("Top500")
                            .setParentId(s)
                            .setTitle("Top 500")
                            .setIsReadOnly(true)
                            .setMediaType(MediaType.FOLDER)
                            .build(),
                    MediaItem.newBuilder()
                            .setId("Genres")
                            .setParentId(s)
                            .setTitle("Genres")
                            .setIsReadOnly(true)
                            .setMediaType(MediaType.FOLDER)
                            .build(),
                    MediaItem.newBuilder()
                            .setId("Random")
                            .setParentId(s)
                            .setTitle("Random")
                            .setIsReadOnly(true)
                            .setMediaType(MediaType.FOLDER)
                            .build()
            );
        } else if ("Top500".equals(s)) {
            // Top500 uses the legacy endpoint, which returns a station list directly.
            itemList = ShoutcastMapper.toStationItems(api.fetchStations(new Top500Request()), s);
        } else if ("Random".equals(s)) {
            // Random reads the station list inside a regular response.
            itemList = ShoutcastMapper.toStationItems(api.fetchResponse(new RandomStationsRequest()).getData().getStationList(), s);
        } else if ("Genres".equals(s)) {
            // Lists.transform gives a lazy view, so each genre is mapped again on every read of
            // the list.
            itemList = Lists.transform(
                    api.fetchResponse(new PrimaryGenreRequest()).getData().getGenreList().getGenres(),
                    new GenreFolderMapper(this, s)
            );
        } else if (s.startsWith("Genres")) {
            int lastPathSegment = Integer.parseInt(Uri.parse(s).getLastPathSegment());
            itemList = Lists.transform(
                    api.fetchResponse(new SecondaryGenreRequest(lastPathSegment)).getData().getGenreList().getGenres(),
                    new GenreFolderPageMapper(this, s)
            );
            // A genre with no sub-genres is a leaf, so its stations are fetched by genre id
            // instead; for example, "Genres/12/34" with no children lists the stations of genre
            // 34.
            if (itemList.isEmpty()) {
                itemList = ShoutcastMapper.toStationItems(
                        api.fetchResponse(new AdvancedSearchRequest(lastPathSegment)).getData().getStationList(),
                        s
                );
            }
        }

        // Any other id leaves the list empty, which yields an empty page.
        return paginate(itemList, sortOrder, filterOptions, length, offset);
    }

    @Override
    public final List<String> getAlbumArtUris(String s, MediaType mediaType) {
        // Album art is not offered; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public final List<MediaItem> search(String s, SortOrder sortOrder, List<MediaType> filterOptions, String query, Integer length, Integer offset) {
        // A null or empty query returns an empty list without sending any request.
        if (!Strings.isNullOrEmpty(query)) {
            // Now-playing matches come first, then station-name matches. No step here removes
            // stations that both queries found before they are sorted together.
            Iterable<MediaItem> stationItems = FluentIterable.from(ShoutcastMapper.toStationItems(api.fetchResponse(new NowPlayingRequest(query)).getData().getStationList(), s))
                    .append(ShoutcastMapper.toStationItems(api.fetchStations(new StationSearchRequest(query)), s));
            return paginate(stationItems, sortOrder, filterOptions, length, offset);
        }
        return new ArrayList<>();
    }

    @Override
    public final List<String> add(String s, List<MediaItem> list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void copy(List<String> list, String s) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rename(String s, String s1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void delete(List<String> list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("SHOUTcast Radio Directory")
                .setDescription("SHOUTcast API wrapper")
                .setServiceType(InterfaceType.FILEBROWSER)
                .setServiceUid("shoutcast")
                .setVersion(getVersionInfo()).build();
    }
}
