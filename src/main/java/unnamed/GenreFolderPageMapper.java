/*
 * Guava function that maps each sub-genre to a folder item whose id extends parentPath, using
 * ShoutcastMapper.toGenreFolder.
 */
package unnamed;

import na.remote.server.plugin.internet.shoutcast.client.response.genre;
import com.google.common.base.Function;

final class GenreFolderPageMapper implements Function {
    final ShoutcastDirectory owner;
    final String parentPath;

    GenreFolderPageMapper(ShoutcastDirectory shoutcastDirectory, String parentPath) {
        owner = shoutcastDirectory;
        this.parentPath = parentPath;
    }

    @Override
    public final Object apply(Object o) {
        // For example, parent "Genres/12" and genre 34 give the id "Genres/12/34".
        return ShoutcastMapper.toGenreFolder((genre)o, parentPath);
    }
}
