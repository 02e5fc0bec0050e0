/*
 * Draws a tree of vector groups and paths onto a Canvas at a requested pixel size. draw() starts
 * at the root group with the identity matrix. drawGroup combines each group's local matrix with
 * its parent's and recurses into child groups. For each path it scales from viewport units to
 * pixels, then applies trimming, clipping, fill and stroke. The scratch paths, matrix, measure and
 * paints are shared by all paths, so one renderer must not draw on two threads at once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

final class VectorRenderer {
    /**
     * The shared starting matrix for the root. drawGroup only copies from it, so it stays the
     * identity.
     */
    private static final Matrix identityMatrix = new Matrix();
    /**
     * Created for the first trimmed path and reused after that.
     */
    private PathMeasure pathMeasure;
    /**
     * Scratch matrix holding a group's global matrix followed by the viewport-to-pixel scale; it
     * is set again for each path.
     */
    private final Matrix pathMatrix;
    Paint fillPaint;
    Paint strokePaint;
    /**
     * Scratch path that receives each child's geometry; trimming rewrites it in place.
     */
    private final Path path;
    /**
     * Scratch path holding the transformed geometry that is handed to the canvas.
     */
    private final Path renderPath;
    float baseWidth;
    float baseHeight;
    /**
     * Viewport size in path units. drawGroup divides the pixel size by these values, so a zero
     * here gives an infinite scale.
     */
    float viewportWidth;
    float viewportHeight;
    private int changingConfigurations;
    /**
     * Ranges from 0 to 255; getAlpha and setAlpha map it to and from 0.0 to 1.0.
     */
    int rootAlpha;
    String rootName;
    /**
     * A copy registers itself in this map under rootName.
     */
    final nu<String, Object> targets;
    final VectorGroup rootGroup;

    public VectorRenderer() {
        this.pathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.targets = new nu<>();
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    /**
     * Copies the sizes, alpha, name and both scratch paths, and rebuilds the group tree through
     * VectorGroup's copy constructor with this renderer's own targets map. The paints and the path
     * measure are not copied; they are created on first draw.
     */
    public VectorRenderer(final VectorRenderer renderer) {
        this.pathMatrix = new Matrix();
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.targets = new nu<>();
        this.rootGroup = new VectorGroup(renderer.rootGroup, this.targets);
        this.path = new Path(renderer.path);
        this.renderPath = new Path(renderer.renderPath);
        this.baseWidth = renderer.baseWidth;
        this.baseHeight = renderer.baseHeight;
        this.viewportWidth = renderer.viewportWidth;
        this.viewportHeight = renderer.viewportHeight;
        this.changingConfigurations = renderer.changingConfigurations;
        this.rootAlpha = renderer.rootAlpha;
        this.rootName = renderer.rootName;
        // The copy is registered under the root name in its own map, so a lookup by that name
        // finds the copy, not the source.
        if (renderer.rootName != null) {
            this.targets.put(renderer.rootName, this);
        }
    }

    /**
     * Draws one group and its subtree. matrix is the parent's global matrix, and width and height
     * are the target size in pixels.
     */
    private void drawGroup(final VectorGroup group, final Matrix matrix, final Canvas canvas, final int width, final int height, final ColorFilter colorFilter) {
        // The global matrix is the parent matrix times the local one, so a child's own transform
        // is applied before its ancestors'.
        group.globalMatrix.set(matrix);
        group.globalMatrix.preConcat(group.localMatrix);
        // save and restore around the children keep any clip added by a clip path inside this
        // group.
        canvas.save();
        for (int k = 0; k < group.children.size(); ++k) {
            final Object child = group.children.get(k);
            if (child instanceof VectorGroup) {
                this.drawGroup((VectorGroup) child, group.globalMatrix, canvas, width, height, colorFilter);
            } else if (child instanceof PathDataHolder) {
                final PathDataHolder pathDataHolder = (PathDataHolder) child;
                // Viewport-to-pixel scale per axis: a 24×24 viewport drawn at 48×96 px gives n =
                // 2, n2 = 4 and min = 2.
                final float n = width / this.viewportWidth;
                final float n2 = height / this.viewportHeight;
                final float min = Math.min(n, n2);
                final Matrix globalMatrix = group.globalMatrix;
                this.pathMatrix.set(globalMatrix);
                // postScale applies the viewport scale after the group transform, so paths are
                // transformed in viewport units first and then stretched to pixels.
                this.pathMatrix.postScale(n, n2);
                // scale factor of the group matrix, applied to the stroke width
                final float[] array = {0.0f, 1.0f, 1.0f, 0.0f};
                // The unit vectors (0,1) and (1,0) are mapped; n4 is the determinant, and n5 is
                // its magnitude divided by the longer mapped length. Scaling x by 2 and y by 4
                // maps them to (0,4) and (2,0), so the determinant is -8, max is 4 and n5 is 2.
                globalMatrix.mapVectors(array);
                final float m = (float) Math.hypot(array[0], array[1]);
                final float n3 = (float) Math.hypot(array[2], array[3]);
                final float n4 = array[0] * array[3] - array[1] * array[2];
                final float max = Math.max(m, n3);
                float n5 = 0.0f;
                if (max > 0.0f) {
                    n5 = Math.abs(n4) / max;
                }
                // A degenerate matrix, with determinant 0 or both vectors mapped to zero length,
                // is skipped before any path data is built.
                if (n5 == 0.0f) {
                    continue;
                }
                pathDataHolder.drawPath(this.path);
                final Path path = this.path;
                // renderPath is reset for each path, so geometry from earlier children is not
                // drawn again.
                this.renderPath.reset();
                // A clip path is never filled or stroked; it narrows the clip for this group's
                // remaining children until restore.
                if (pathDataHolder.isClipPath()) {
                    this.renderPath.addPath(path, this.pathMatrix);
                    canvas.clipPath(this.renderPath);
                } else {
                    final VectorPath vectorPath = (VectorPath) pathDataHolder;
                    // Trimming runs only when start or end differ from the untrimmed values 0 and
                    // 1.
                    if (vectorPath.trimPathStart != 0.0f || vectorPath.trimPathEnd != 1.0f) {
                        // Start and end are shifted by the offset and wrapped with % 1; start 0.5,
                        // end 1.0 and offset 0.25 give 0.75 and 0.25.
                        float n6 = (vectorPath.trimPathStart + vectorPath.trimPathOffset) % 1.0f;
                        final float n7 = (vectorPath.trimPathEnd + vectorPath.trimPathOffset) % 1.0f;
                        if (this.pathMeasure == null) {
                            this.pathMeasure = new PathMeasure();
                        }
                        // The path is measured before the matrix is applied, so trim fractions
                        // refer to length in viewport units.
                        this.pathMeasure.setPath(this.path, false);
                        final float len = this.pathMeasure.getLength();
                        n6 *= len;
                        final float n8 = n7 * len;
                        path.reset();
                        // When the wrapped start lies past the wrapped end, the trim wraps around.
                        // With length 100, 0.75 and 0.25 give the segment 75..100 followed by
                        // 0..25.
                        if (n6 > n8) {
                            this.pathMeasure.getSegment(n6, len, path, true);
                            this.pathMeasure.getSegment(0.0f, n8, path, true);
                        } else {
                            this.pathMeasure.getSegment(n6, n8, path, true);
                        }
                        path.rLineTo(0.0f, 0.0f);
                    }
                    this.renderPath.addPath(path, this.pathMatrix);
                    // Fill color 0 means no fill. The fill paint is created once, and its color,
                    // filter and fill type are set again for every path (0 means WINDING, anything
                    // else EVEN_ODD).
                    if (vectorPath.fillColor != 0) {
                        if (this.fillPaint == null) {
                            (this.fillPaint = new Paint()).setStyle(Paint.Style.FILL);
                            this.fillPaint.setAntiAlias(true);
                        }
                        final Paint fillPaint = this.fillPaint;
                        fillPaint.setColor(ColorUtils.withAlpha(vectorPath.fillColor, vectorPath.fillAlpha));
                        fillPaint.setColorFilter(colorFilter);
                        this.renderPath.setFillType((vectorPath.fillType == 0) ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        canvas.drawPath(this.renderPath, fillPaint);
                    }
                    // Stroke color 0 skips only the stroke; the fill may already have been drawn.
                    if (vectorPath.strokeColor == 0) {
                        continue;
                    }
                    if (this.strokePaint == null) {
                        (this.strokePaint = new Paint()).setStyle(Paint.Style.STROKE);
                        this.strokePaint.setAntiAlias(true);
                    }
                    final Paint strokePaint = this.strokePaint;
                    // Join and cap are set only when a path gives them; otherwise the shared paint
                    // keeps the values left by an earlier path.
                    if (vectorPath.strokeJoin != null) {
                        strokePaint.setStrokeJoin(vectorPath.strokeJoin);
                    }
                    if (vectorPath.strokeCap != null) {
                        strokePaint.setStrokeCap(vectorPath.strokeCap);
                    }
                    strokePaint.setStrokeMiter(vectorPath.strokeMiterLimit);
                    strokePaint.setColor(ColorUtils.withAlpha(vectorPath.strokeColor, vectorPath.strokeAlpha));
                    strokePaint.setColorFilter(colorFilter);
                    // Stroke width scales with the group transform (n5) and the smaller viewport
                    // scale (min); width 1 with n5 = 3 and min = 2 draws 6 px.
                    strokePaint.setStrokeWidth(vectorPath.strokeWidth * (n5 * min));
                    canvas.drawPath(this.renderPath, strokePaint);
                }
            }
        }
        // Removes any clip that this group's clip paths added.
        canvas.restore();
    }

    /**
     * n and n2 are the target width and height in pixels.
     */
    public final void draw(final Canvas canvas, final int n, final int n2, final ColorFilter colorFilter) {
        this.drawGroup(this.rootGroup, VectorRenderer.identityMatrix, canvas, n, n2, colorFilter);
    }

    /**
     * rootAlpha 128 gives about 0.502.
     */
    public final float getAlpha() {
        return this.getRootAlpha() / 255.0f;
    }

    public final int getRootAlpha() {
        return this.rootAlpha;
    }

    /**
     * The cast truncates, so 0.5 gives 127 and 1.0 gives 255; no clamping is applied here.
     */
    public final void setAlpha(final float n) {
        this.setRootAlpha((int) (n * 255.0f));
    }

    public final void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }
}
