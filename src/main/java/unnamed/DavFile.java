/*
 * A node in a WebDAV tree, addressed by a path on a DavSession that child files share with their
 * parent. Properties (type, size, modification date) are fetched on first use and cached, while a
 * file built from a listing entry starts with them filled in. The node's full URI, with session
 * credentials put back in, serves as its id.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Strings;

public class DavFile extends DavClient implements MediaNode {
  private static final String TAG = DavFile.class.getSimpleName();

  private final String path;
  private DavResource properties;

  public DavFile(Uri resourceUri) {
    // The session base keeps only scheme, host and port. User info and path are taken out
    // separately below.
    super(UriAuthorityEditor.withPort(new Uri.Builder().scheme(resourceUri.getScheme()).authority(resourceUri.getHost()), resourceUri.getPort()).build());

    // Credentials reach the session only when the URI carries a user name or a password.
    if (!Strings.isNullOrEmpty(UriUtils.getUsername(resourceUri))
        || !Strings.isNullOrEmpty(UriUtils.getPassword(resourceUri))) {
      session.setCredentials(new UserCredentials(UriUtils.getUsername(resourceUri), UriUtils.getPassword(resourceUri)));
    }
    this.path = resourceUri.getPath();
  }

  public DavFile(DavFile parentFile, DavResource properties) {
    super(parentFile.session);
    this.properties = properties;
    path = properties.href;
  }

  private DavResource fetchProperties() {
    // At most one GetResourceRequest per file once it succeeds; every property getter then reads
    // the cache.
    if (properties == null) {
      properties = super.getResource(new GetResourceRequest(path));
    }

    return properties;
  }

  @Override
  public final FluentIterable<MediaNode> searchChildren(MediaNodeFilter nodeFilter) {
    return getChildren().transform(new FileCaster(this)).filter(new ChildFilter(this, nodeFilter));
  }

  @Override
  public final String createResultMapper() {
    // Base URI plus path, with user name and password added when the session holds
    // UserCredentials, so the string can recreate an equivalent DavFile.
    Uri.Builder builder = session.baseUri.buildUpon();
    Credentials sessionCredentials = session.credentials;
    if (sessionCredentials instanceof UserCredentials) {
      UriAuthorityEditor.withUsername(builder, sessionCredentials.getUsername());
      UriAuthorityEditor.withPassword(builder, sessionCredentials.getPassword());
    }

    return builder.path(path).toString();
  }

  @Override
  public final void addChild(MediaNode child) {
    super.execute(new RenameOperation(getTitle(), path, child.getTitle(), isContainer()));
  }

  @Override
  public final boolean isContainer() {
    // Folders are recognized by the resource type "DIR"; calling this also loads properties.
    return "DIR".equals(fetchProperties().resourceType);
  }

  public final FluentIterable<DavFile> getChildren() {
    return super.listResources(new ListResourcesRequest(path)).transform(new ResourceToFileMapper(this));
  }

  public final String getContentType() {
    return fetchProperties().resourceType;
  }

  @Override
  public final String getTitle() {
    return new File(path).getName();
  }

  public final long getSize() {
    return fetchProperties().size;
  }

  @Override
  public final MediaType getMediaType() {
    return MediaTypeResolver.resolveMediaType(this);
  }

  @Override
  public final MediaNode getParent() {
    // The parent comes from this file's URI, so it gets a new session built from that URI.
    Uri resource = Uri.parse(createResultMapper());
    Uri parentUri = UriUtils.getParentUri(resource);

    return new DavFile(parentUri);
  }

  @Override
  public final void update() {
    super.execute(new RemoteDeleteOperation(path));
  }

  public final long getModifiedDate() {
    return fetchProperties().modifiedDate;
  }
}
