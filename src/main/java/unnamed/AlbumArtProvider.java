/*
 * Resolves item ids to media nodes and finds the photo files that act as their album art, then
 * turns those files into path strings for the file browser service. Depending on the media type, a
 * node's art comes from its own photo children or from its parent's. The art is sorted by
 * file-name priority, so the best candidate comes first. The last folder scanned is kept in a
 * one-entry cache guarded by a private lock. Subclasses supply item lookup through findItem.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import java.util.AbstractMap;
import java.util.Map;

public abstract class AlbumArtProvider extends VersionedService implements FileBrowserService {

    private static final String TAG = AlbumArtProvider.class.getSimpleName();

    private Object lock;

    /**
     * One-entry cache holding the folder scanned last and its sorted art; a request for any other
     * folder replaces it.
     */
    private Map.Entry<MediaNode, FluentIterable<MediaNode>> cache;


    {
        lock = new Object();
    }

    private Function<MediaNode, String> getPathMapper() {
        return new ArtPathMapper(this);
    }

    private FluentIterable<MediaNode> fetchArtFiles(MediaNode node) {
        synchronized (lock) {
            // A hit needs the same folder asked again. The lookup and the store are separate
            // locked blocks, so the scan runs unlocked; two threads that miss at once may both
            // scan, and the later store replaces the earlier one.
            if (cache != null && cache.getKey().equals(node)) {
                return cache.getValue();
            }
        }
        // Photo children sorted by ascending priority (front, cover, folder, thumb, back, then the
        // rest). Equal priorities keep their search order because Guava's sortedCopy is stable.
        FluentIterable<MediaNode> result = FluentIterable.from(Ordering.natural()
                        .onResultOf(new ArtPriorityMapper(this))
                        .sortedCopy(node.searchChildren(new PhotoFilter(this)))
        );
        synchronized (lock) {
            cache = new AbstractMap.SimpleImmutableEntry<MediaNode, FluentIterable<MediaNode>>(node, result);
        }
        return result;
    }

    private FluentIterable<MediaNode> findArtFiles(MediaNode node, MediaType type) {
        FluentIterable<MediaNode> result;
        try {
            // Empty cases fall through: FOLDER, DVD_RIP and BD_RIP use the node's own children,
            // and VIDEO_ISO through PLAYLIST use the parent's.
            switch (type) {
                case FOLDER:

                case DVD_RIP:

                case BD_RIP:
                    result = fetchArtFiles(node);
                    break;
                case VIDEO:
                    // For a single video, the parent folder's art is kept only if its title starts
                    // with the video title minus extension; e.g. 'Movie.mkv' keeps
                    // 'Movie-poster.jpg' but not 'cover.jpg'.
                    result = fetchArtFiles(node.getParent()).filter(new SameFolderPredicate(this, node));
                    break;
                case VIDEO_ISO:

                case VIDEO_DISC:

                case AUDIO:

                case PLAYLIST:
                    result = fetchArtFiles(node.getParent());
                    break;
                default:
                    result = FluentIterable.from(new ArrayList<MediaNode>());
                    break;
            }
        } catch (DavException exc) {
            String.format("Can't getAlbumArtFiles(%s) because '%s'",
                    node.getTitle(), ExceptionMessages.getRootMessage(exc));
            result = FluentIterable.from(new ArrayList<MediaNode>());
        }
        return result;
    }

    public abstract MediaNode findItem(String itemId);

    @Override
    public final String getThumbnailUri(String itemId, MediaType type) {
        // Returns the first path in priority order, or an empty string when no art was found.
        return findArtFiles(findItem(itemId), type)
                .transform(getPathMapper())
                .first()
                .or("");
    }

    @Override
    public final void rename(String itemId, String targetId) {
        try {
            MediaNode node = findItem(itemId);
            MediaNode targetItem = findItem(targetId);
            node.addChild(targetItem);
        } catch (DavException exc) {
            throw ServiceException.fromThrowable(exc);
        }
    }

    @Override
    public final void delete(List<String> uriList) {
        try {
            for (String s : uriList) {
                MediaNode item = findItem(s);
                item.update();
            }
        } catch (DavException exc) {
            throw ServiceException.fromThrowable(exc);
        }
    }

    @Override
    public final List<String> getAlbumArtUris(String itemId, MediaType type) {
        // Returns every art path in priority order, as an immutable list that is empty when
        // nothing matched.
        List<String> result = ImmutableList.copyOf(findArtFiles(findItem(itemId), type)
                        .transform(getPathMapper())
        );
        return result;
    }
}
