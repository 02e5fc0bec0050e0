package unnamed;

import android.graphics.Path;

/**
 * Class holding path data.
 */
class PathDataHolder {

    protected PathNode[] pathData = null;
    int version;
    String pathName;

    /**
     * Constructs a new PathDataHolder.
     */
    public PathDataHolder() {
    }

    /**
     * Constructs a new PathDataHolder which is a deep copy
     *
     * @param other PathDataHolder to copy
     */
    public PathDataHolder(PathDataHolder other) {
        pathName = other.pathName;
        version = other.version;
        pathData = SvgPathParser.deepCopy(other.pathData);
    }

    /**
     * Draw PathData on Path, reset Path first
     * <p>
     * Convenience method so you don't constantly have to reset path,
     * check whether pathData is valid before drawing.
     *
     * @param in Path to draw PathData onto
     */
    public final void drawPath(Path in) {
        in.reset();
        if (pathData != null) {
            PathNode.toPath(pathData, in);
        }
    }

    public boolean isClipPath() {
        return false;
    }

    public PathNode[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    /**
     * Set a new nodes for this {@link PathDataHolder}
     *
     * @param nodes to set
     */
    public void setPathData(PathNode[] nodes) {
        if (!SvgPathParser.isSameShape(pathData, nodes)) {
            pathData = SvgPathParser.deepCopy(nodes);
        } else {
            PathNode[] target = pathData;
            for (int i = 0; i < nodes.length; i++) {
                target[i].type = nodes[i].type;
                for (int j = 0; j < nodes[i].points.length; j++) {
                    target[i].points[j] = nodes[i].points[j];
                }
            }
        }
    }
}
