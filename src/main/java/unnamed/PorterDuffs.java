/*
 * Converts integer codes into PorterDuff.Mode values and holds one shared factory, built in the
 * static block, whose create result getImpl returns on each call.
 */
package unnamed;

import android.graphics.PorterDuff;

public final class PorterDuffs {

    public static final PorterDuffImpl IMPL;

    // The default mode argument is not used; unknown values give null.
    public static PorterDuff.Mode toPorterMode(int mode, final PorterDuff.Mode defaultMode) {
        // Only 3, 5, 9, 14 and 15 map to a mode; for example 14 gives MULTIPLY and 4 gives null.
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            default:
                return null;
        }
    }

    public static ViewPropertyAnimatorWrapper getImpl() {
        return IMPL.create();
    }

    /**
     * Two nulls compare equal; a null first argument with a non-null second gives false without
     * calling equals.
     */
    static boolean equalsNullable(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }

    static {
        IMPL = new VersionedHelperFactory();
    }
}
