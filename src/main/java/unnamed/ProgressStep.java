package unnamed;

/**
 * One step of copying the queue to a cast target: index items of total are done.
 */
final class ProgressStep {
    final int index;
    final int total;

    ProgressStep(int index, int total) {
        this.index = index;
        this.total = total;
    }
}
