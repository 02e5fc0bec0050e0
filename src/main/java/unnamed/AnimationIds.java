package unnamed;

/** Copies of the R.anim ids that the code names. */
public final class AnimationIds {
    public static final int fade_in = R.anim.fade_in;
    public static final int fade_out = R.anim.fade_out;
    public static final int fade_out_quick = R.anim.fade_out_quick;
}
