/*
 * A package-visible mutable holder for a flag and a counter, which start as false and zero.
 */
package unnamed;

final class StateHolder {
    boolean flag;
    int count;

    StateHolder() {
    }
}
