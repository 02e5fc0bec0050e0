/*
 * Builds and normalizes media URIs. buildUri adds an item's positive offset as an offset query
 * parameter to its first resource URI. toPlayableUri turns a bare path into a file URI passed
 * through the Transformer service, and removes the query from any URI that already has a scheme.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Strings;

public final class MediaUris {
  public static String buildUri(MediaItem item) {
    Uri.Builder uriBuilder = Uri.parse(item.getResources(0).getUri()).buildUpon();

    if (item.hasOffset() && item.getOffset() > 0) {
      uriBuilder.appendQueryParameter("offset", String.valueOf(item.getOffset()));
    }

    return uriBuilder.toString();
  }

  public static String toPlayableUri(String uri) {
    Uri uri2 = Uri.parse(uri);

    if (Strings.isNullOrEmpty(uri2.getScheme())) {
      final Uri.Builder builder = uri2.buildUpon();
      builder.scheme("file");
      builder.authority("");
      uri = builder.toString();

      return ServiceLocator.INSTANCE.getInstance(Transformer.class).transform(uri);
    }

    // A URI that already has a scheme keeps everything except its query string.
    return uri2.buildUpon().query(null).toString();
  }
}
