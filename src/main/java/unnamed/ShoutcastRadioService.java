package unnamed;

import java.util.ArrayList;
import java.util.List;

import na.remote.server.plugin.internet.shoutcast.client.response.genre;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

/**
 * The RADIO interface of the SHOUTcast device over ShoutcastApi. Genre urls are "" for the
 * primary genres and "/<id>" for the subgenres of a genre; station urls are "Top500", "Random"
 * or a genre id, and a search keyword searches names and now-playing titles instead.
 */
public final class ShoutcastRadioService extends VersionedService implements RadioService {
    private ShoutcastApi api = new ShoutcastApi();

    @Override
    public final List<Genre> getGenres(String url) {
        List<genre> genres = Strings.isNullOrEmpty(url)
                ? api.fetchResponse(new PrimaryGenreRequest()).getData().getGenreList().getGenres()
                : api.fetchResponse(new SecondaryGenreRequest(Integer.parseInt(url.substring(1)))).getData().getGenreList().getGenres();
        List<Genre> result = new ArrayList<>();
        for (genre entry : genres) {
            result.add(Genre.newBuilder()
                    .setId(entry.getId())
                    .setParentId(entry.getParentid())
                    .setName(entry.getName())
                    .setHasChildren(entry.haschildren())
                    .build());
        }
        return result;
    }

    /**
     * A range of 0 returns every station from offset on. An empty keyword with an empty url
     * returns an empty list without any request being sent.
     */
    @Override
    public final List<StationInfo> getStations(String url, String searchKeyword, Integer offset, Integer range) {
        FluentIterable<MediaItem> items = FluentIterable.of();
        if (!Strings.isNullOrEmpty(searchKeyword)) {
            // Now-playing matches come first, followed by name matches, as in ShoutcastDirectory.
            items = FluentIterable.from(ShoutcastMapper.toStationItems(api.fetchResponse(new NowPlayingRequest(searchKeyword)).getData().getStationList(), url))
                    .append(ShoutcastMapper.toStationItems(api.fetchStations(new StationSearchRequest(searchKeyword)), url));
        } else if ("Top500".equals(url)) {
            items = FluentIterable.from(ShoutcastMapper.toStationItems(api.fetchStations(new Top500Request()), url));
        } else if ("Random".equals(url)) {
            items = FluentIterable.from(ShoutcastMapper.toStationItems(api.fetchResponse(new RandomStationsRequest()).getData().getStationList(), url));
        } else if (!Strings.isNullOrEmpty(url)) {
            items = FluentIterable.from(ShoutcastMapper.toStationItems(api.fetchResponse(new AdvancedSearchRequest(Integer.parseInt(url))).getData().getStationList(), url));
        }
        items = items.skip(offset.intValue());
        if (range.intValue() > 0) {
            items = items.limit(range.intValue());
        }
        List<StationInfo> result = new ArrayList<>();
        for (MediaItem item : items) {
            result.add(RadioStationConverter.toStation(item));
        }
        return result;
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return ServiceInfo2.newBuilder()
                .setName("SHOUTcast Radio")
                .setDescription("SHOUTcast API wrapper")
                .setServiceType(InterfaceType.RADIO)
                .setServiceUid("radio")
                .setVersion(getVersionInfo()).build();
    }
}
