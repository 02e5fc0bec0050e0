/*
 * Path holder that always reports itself as a clip path and takes its name and path data from
 * typed attributes.
 */
package unnamed;

import android.content.res.TypedArray;

final class FontStyle extends PathDataHolder {
    public FontStyle() {
    }

    public FontStyle(FontStyle fs) {
        super(fs);
    }

    /**
     * Index 0 supplies the name and index 1 the path string; an absent attribute keeps the current
     * value.
     */
    void applyAttributes(TypedArray typedArray) {
        String pathName = typedArray.getString(0);
        if (pathName != null) {
            this.pathName = pathName;
        }
        String pathDataSrc = typedArray.getString(1);
        if (pathDataSrc != null) {
            this.pathData = SvgPathParser.parseCommands(pathDataSrc);
        }
    }

    @Override
    public final boolean isClipPath() {
        return true;
    }
}
