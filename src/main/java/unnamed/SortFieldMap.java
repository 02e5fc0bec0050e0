/*
 * Implements bsb for SortField; SortField.internalValueMap holds one instance.
 */
package unnamed;

final class SortFieldMap
implements bsb<SortField> {
}
