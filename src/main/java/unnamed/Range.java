/*
 * Mutable holder for a start and an end long, both zero by default.
 */
package unnamed;

final class Range {
    long start;
    long end;
}
