package unnamed;

/** Copies of the R.color ids that the app's own code names. */
public final class ColorRes {
    public static final int filter_normal = R.color.filter_normal;
}
