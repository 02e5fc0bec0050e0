/*
 * Declares no members; SearchAction keeps one instance of it as its PARSER.
 */
package unnamed;

final class SearchActionConverter implements ValueMap<SearchAction> {
}
