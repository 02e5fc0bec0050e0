/*
 * Static helpers for reading attributes while inflating from XML. Each getter first asks the
 * parser whether the current tag carries the named attribute in the Android namespace, and reads
 * the TypedArray at the given index only when it does. Otherwise the color, float and int getters
 * return the caller's default, and the string and raw-value getters return null. obtainAttributes
 * picks between theme-aware and plain resource resolution to build the TypedArray these getters
 * read.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

final class XmlAttributes {

    public static int getColorAttr(TypedArray typedArray,
                                   XmlPullParser parser,
                                   String attributeName,
                                   int index,
                                   int defValue) {
        int result;
        // Checking the parser first means an attribute set only through a style or theme still
        // yields defValue.
        if (hasAttribute(parser, attributeName)) {
            result = typedArray.getColor(index, defValue);
        } else {
            result = defValue;
        }
        return result;
    }

    public static float getFloatAttr(TypedArray typedArray,
                                     XmlPullParser parser,
                                     String attributeName,
                                     int index,
                                     float defValue) {
        float result;
        if (hasAttribute(parser, attributeName)) {
            result = typedArray.getFloat(index, defValue);
        } else {
            result = defValue;
        }
        return result;
    }

    public static int getIntAttr(TypedArray typedArray,
                                 XmlPullParser parser,
                                 String attributeName,
                                 int index,
                                 int defValue) {
        int result;
        if (hasAttribute(parser, attributeName)) {
            result = typedArray.getInt(index, defValue);
        } else {
            result = defValue;
        }
        return result;
    }

    public static TypedArray obtainAttributes(
            Resources res,
            Resources.Theme theme,
            AttributeSet set,
            int[] attrs) {
        TypedArray result;

        // Without a theme, theme attribute references in the set are not resolved; with one, no
        // default style attribute or resource is applied, since both are 0.
        if (theme == null) {
            result = res.obtainAttributes(set, attrs);
        } else {
            result = theme.obtainStyledAttributes(set, attrs, 0, 0);
        }

        return result;
    }

    public static TypedValue peekAttrValue(TypedArray typedArray,
                                           XmlPullParser parser,
                                           String attributeName,
                                           int index) {
        TypedValue result;
        // Null signals the attribute is absent from the tag; otherwise the raw TypedValue is
        // returned without conversion.
        if (!hasAttribute(parser, attributeName)) {
            result = null;
        } else {
            result = typedArray.peekValue(index);
        }
        return result;
    }

    public static int getResourceIdAttr(TypedArray typedArray,
                                        XmlPullParser parser,
                                        String id,
                                        int index,
                                        int defValue) {
        int result;
        if (hasAttribute(parser, id)) {
            result = typedArray.getResourceId(index, 0);
        } else {
            result = 0;
        }
        return result;
    }

    public static String getStringAttr(TypedArray typedArray,
                                       XmlPullParser parser,
                                       String attributeName,
                                       int index) {
        String result;
        // Null when the tag lacks the attribute.
        if (!hasAttribute(parser, attributeName)) {
            result = null;
        } else {
            result = typedArray.getString(index);
        }
        return result;
    }

    public static boolean hasAttribute(XmlPullParser parser, String attributeName) {
        // getAttributeValue returns null when the attribute is missing from the current tag, so
        // any present value counts.
        return parser.getAttributeValue(
                "http://schemas.android.com/apk/res/android", attributeName) != null;
    }
}
