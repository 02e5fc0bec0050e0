/*
 * Pairs an array of ids with the animator wrapper registered for them.
 */
package unnamed;

final class ListenerEntry {
    final int[] ids;
    final ViewPropertyAnimatorWrapper listener;

    ListenerEntry(int[] ids, ViewPropertyAnimatorWrapper listener) {
        this.ids = ids;
        this.listener = listener;
    }
}
