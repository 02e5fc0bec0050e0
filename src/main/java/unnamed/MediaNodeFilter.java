/*
 * Predicate that MediaNode.searchChildren uses to select matching nodes.
 */
package unnamed;

public interface MediaNodeFilter {

    boolean matches(MediaNode mediaNode);
}
