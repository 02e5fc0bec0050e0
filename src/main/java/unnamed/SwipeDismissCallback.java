/*
 * Drag callback for a SwipeDismissBehavior. On capture it records the pointer and the view's left
 * edge. During a drag it keeps the top fixed, clamps horizontal moves to one width around that
 * edge, and fades the view as it moves right. On release it decides whether to slide the view off
 * or back. Only one pointer is tracked at a time: activePointerId is -1 when free and is reset on
 * release.
 */
package unnamed;

import android.support.design.widget.SwipeDismissBehavior;
import android.view.View;
import android.view.ViewParent;

/**
 * Drag callback for a SwipeDismissBehavior. Keeps the captured pointer id and the view's left edge at capture time.
 */
public final class SwipeDismissCallback extends ViewDragCallback {
	private int activePointerId = -1;
	private int originLeft;
	final SwipeDismissBehavior behavior;

	public SwipeDismissCallback(SwipeDismissBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public final int getHorizontalDragRange(View child) {
		return child.getWidth();
	}

	@Override
	public final void onDragStateChanged(int state) {
		// State changes are passed on only when behavior.c is set.
		if (behavior.c != null) {
			behavior.c.a(state);
		}

	}

	@Override
	public final void onViewReleased(View child, float xvel, float yvel) {
		int targetLeft;
		boolean isDismissing;
		// Clearing the pointer lets the next touch be captured.
		this.activePointerId = -1;
		int childWidth = child.getWidth();
		// A fling is judged by direction. With behavior.d equal to 2, any fling dismisses. With 0,
		// only positive xvel dismisses in left-to-right layouts and negative xvel in
		// right-to-left. With 1 it is the reverse. Any other value keeps the view.
		if (xvel != 0.0F) {
			boolean isRtl = ViewHelper.getLayoutDirection(child) == 1;
			int direction = behavior.d;
			if (direction == 2) {
				isDismissing = true;
			}
			else if (direction == 0) {
				if (isRtl) {
					isDismissing = xvel < 0.0F;
				}
				else {
					isDismissing = xvel > 0.0F;
				}
			}
			else if (behavior.d == 1) {
				if (isRtl) {
					isDismissing = xvel > 0.0F;
				}
				else {
					isDismissing = xvel < 0.0F;
				}
			}
			else {
				isDismissing = false;
			}
		}
		else {
			// Without a fling, distance decides. For example, a 200 px view with behavior.e of 0.5
			// needs at least 100 px of movement from originLeft to dismiss.
			int distance = child.getLeft() - originLeft;
			int thresholdDistance = Math.round(child.getWidth() * behavior.e);
			isDismissing = Math.abs(distance) >= thresholdDistance;
		}
		if (isDismissing) {
			// The target is one full width off toward the side the view was dragged. For example,
			// originLeft 0, width 200 and left -30 give -200.
			targetLeft = child.getLeft() < originLeft ? originLeft - childWidth : originLeft + childWidth;
		}
		else {
			targetLeft = originLeft;
			isDismissing = false;
		}
		// When behavior.b.a returns true, settling continues through a DismissSettleRunnable
		// posted on the animation. Otherwise a dismissed view is reported to behavior.c straight
		// away.
		if (behavior.b.a(targetLeft, child.getTop())) {
			ViewHelper.postOnAnimation(child, new DismissSettleRunnable(behavior, child, isDismissing));
		}
		else if (isDismissing && behavior.c != null) {
			behavior.c.a(child);
		}
	}

	@Override
	public final void onViewPositionChanged(View child, int left, int top) {
		// Fading applies only to rightward moves. For example, originLeft 0, width 200, behavior.f
		// 0.1 and behavior.g 0.6 keep the view opaque at left 20 or less and transparent at left
		// 120 or more.
		float startAlphaSwipeDistance = originLeft + child.getWidth() * behavior.f;
		float endAlphaSwipeDistance = originLeft + child.getWidth() * behavior.g;
		float alpha;
		if (left <= startAlphaSwipeDistance) {
			alpha = 1.0F;
		}
		else if (left >= endAlphaSwipeDistance) {
			alpha = 0.0F;
		}
		else {
			float fraction = SwipeDismissBehavior.b(startAlphaSwipeDistance, endAlphaSwipeDistance, left);
			alpha = SwipeDismissBehavior.a(0.0F, 1.0F - fraction, 1.0F);
		}
		ViewHelper.setAlpha(child, alpha);
	}

	@Override
	public final boolean tryCaptureView(View child, int pointerId) {
		// A second pointer is refused while one is captured.
		return activePointerId == -1 && behavior.b(child);
	}

	@Override
	public final int clampVertical(View child, int top) {
		// Returning the current top keeps the view from moving vertically.
		return child.getTop();
	}

	@Override
	public final int clampHorizontal(View child, int left) {
		boolean isRtl = ViewHelper.getLayoutDirection(child) == 1;
		int min;
		int max;
		// The range spans one width from originLeft. For example, with originLeft 50 and width 200
		// in left-to-right layouts, behavior.d 0 gives [50, 250], 1 gives [-150, 50], and any
		// other value gives [-150, 250].
		if (behavior.d == 0) {
			if (isRtl) {
				min = originLeft - child.getWidth();
				max = originLeft;
			}
			else {
				min = originLeft;
				max = originLeft + child.getWidth();
			}
		}
		else if (behavior.d == 1) {
			if (isRtl) {
				min = originLeft;
				max = originLeft + child.getWidth();
			}
			else {
				min = originLeft - child.getWidth();
				max = originLeft;
			}
		}
		else {
			min = originLeft - child.getWidth();
			max = originLeft + child.getWidth();
		}
		return SwipeDismissBehavior.a(min, left, max);
	}

	@Override
	public final void onViewCaptured(View child, int pointerId) {
		this.activePointerId = pointerId;
		// Every later drag, release and fade calculation measures from this left edge.
		originLeft = child.getLeft();
		ViewParent parent = child.getParent();
		if (parent != null) {
			// Stops ancestors from intercepting the rest of the gesture while the view is dragged.
			parent.requestDisallowInterceptTouchEvent(true);
		}
	}
}
