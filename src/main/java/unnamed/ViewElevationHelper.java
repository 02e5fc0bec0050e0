/*
 * Static helpers for view elevation on API 21 and later: bounds-based outlines, a state-driven
 * elevation animator, and a state list animator loaded from XML attributes.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(21)
public final class ViewElevationHelper {
    private static final int[] STATE_LIST_ANIM_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void setBoundsOutline(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void setElevation(View view, float elevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // States are matched in order, so the collapsible-but-not-collapsed case must come before
        // plain enabled. An enabled, collapsible, uncollapsed view animates to 0; an enabled,
        // collapsed one animates to the given elevation.
        stateListAnimator.addState(new int[]{android.R.attr.enabled, R.attr.state_collapsible, -R.attr.state_collapsed}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(duration));
        stateListAnimator.addState(new int[]{android.R.attr.enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{elevation}).setDuration(duration));
        // The empty state set matches anything left, such as a disabled view, and drops elevation
        // to 0 with no animation.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0f}).setDuration(0));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void loadStateListAnimator(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        // Only the stateListAnimator attribute is requested, so it sits at index 0 of the returned
        // array.
        TypedArray a = context.obtainStyledAttributes(attrs, STATE_LIST_ANIM_ATTRS, 0, defStyleRes);
        try {
            if (a.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, a.getResourceId(0, 0)));
            }
        } finally {
            // Recycling in finally returns the TypedArray even when inflating the animator throws.
            a.recycle();
        }
    }
}
