package unnamed;

/** Copies of the R.style ids that the code names. */
public final class StyleIds {
    public static final int AppTheme_AlertDialog_Destructive = R.style.AppTheme_AlertDialog_Destructive;
}
