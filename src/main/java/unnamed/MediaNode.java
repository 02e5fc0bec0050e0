/*
 * Contract for a node in a media tree with a parent, addable and filter-searchable children, a
 * title and a media type.
 */
package unnamed;

import com.google.common.collect.FluentIterable;

public interface MediaNode {

    FluentIterable<MediaNode> searchChildren(MediaNodeFilter filter);

    String createResultMapper();

    void addChild(MediaNode node);

    boolean isContainer();

    String getTitle();

    MediaType getMediaType();

    MediaNode getParent();

    void update();
}
