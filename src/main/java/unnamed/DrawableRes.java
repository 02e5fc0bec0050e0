package unnamed;

/** Copies of the R.drawable ids that the app's own code names. */
public final class DrawableRes {
    public static final int ic_launcher = R.drawable.ic_launcher;
    public static final int ic_notification = R.drawable.ic_notification;
}
