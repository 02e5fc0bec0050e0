/*
 * Animator evaluator that blends two path node arrays of the same shape, interpolating node by
 * node into one cached array.
 */
package unnamed;

import android.animation.TypeEvaluator;

final class PathDataEvaluator implements TypeEvaluator<PathNode[]> {
    /**
     * Reused across frames and returned to the caller, so each evaluate call overwrites the result
     * of the previous one.
     */
    private PathNode[] cachedPoints;

    private PathDataEvaluator() {
    }

    PathDataEvaluator(byte b) {
        this();
    }

    @Override // android.animation.TypeEvaluator
    public final PathNode[] evaluate(float fraction, PathNode[] nodesFrom, PathNode[] nodesTo) {
        if (!SvgPathParser.isSameShape(nodesFrom, nodesTo)) {
            throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
        }
        // Copied again only when absent or when the start shape differs from the cached one, for
        // example when a new animation uses other paths.
        if (this.cachedPoints == null || !SvgPathParser.isSameShape(this.cachedPoints, nodesFrom)) {
            this.cachedPoints = SvgPathParser.deepCopy(nodesFrom);
        }
        for (int i = 0; i < nodesFrom.length; i++) {
            this.cachedPoints[i].interpolate(nodesFrom[i], nodesTo[i], fraction);
        }
        return this.cachedPoints;
    }
}
