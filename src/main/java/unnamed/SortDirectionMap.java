/*
 * Implements bsb for SortDirection; SortDirection.internalValueMap holds one instance.
 */
package unnamed;

final class SortDirectionMap
implements bsb<SortDirection> {
}
