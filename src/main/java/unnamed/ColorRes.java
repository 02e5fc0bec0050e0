/*
 * Holds one int per color, each set to the R.color id of the same name, so code can name colors
 * through ColorRes.
 */
package unnamed;

/** Copies of the R.color ids that the code names. */
public final class ColorRes {
    public static final int filter_normal = R.color.filter_normal;
    public static final int filter_pressed = R.color.filter_pressed;
    public static final int filter_red_normal = R.color.filter_red_normal;
    public static final int filter_red_pressed = R.color.filter_red_pressed;
    public static final int filter_secondary = R.color.filter_secondary;
    public static final int primary = R.color.primary;
}
