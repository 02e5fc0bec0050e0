package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The SlidingTabStrip which draws the tab indicator at the bottom of the
 * strip.
 */
public final class SlidingTabStrip extends LinearLayout {
  final TabLayout tabLayout;

  private final Paint selectedPaint;

  public int selectedPosition = -1;

  private int selectedIndicatorHeight;

  private int indicatorLeft = -1;
  private int indicatorRight = -1;

  public ViewPropertyAnimatorWrapper indicatorAnimator;

  public SlidingTabStrip(TabLayout tabLayout, Context context) {
    super(context);
    this.tabLayout = tabLayout;
    setWillNotDraw(false);

    selectedPaint = new Paint();
  }

  /**
   * Recalculates the location of the indicator without any animation effects.
   * Called after a layout pass (onLayout) to keep the indicator in sync.
   */
  public void updateIndicatorPosition() {
    int left;
    int right;

    final View selectedTitle = getChildAt(selectedPosition);
    if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
      // If there is no selected tab or if it has no width, set the indicator left and right to -1.
      left = right = -1;
    } else {
      left = selectedTitle.getLeft();
      right = selectedTitle.getRight();

      if (positionOffset > 0f && selectedPosition < getChildCount() - 1) {
        // Draw the selection partway between the tabs
        View nextTitle = getChildAt(selectedPosition + 1);
        left = (int) (positionOffset * nextTitle.getLeft()
            + (1.0f - positionOffset) * left);
        right = (int) (positionOffset * nextTitle.getRight()
            + (1.0f - positionOffset) * right);
      }
    }

    setIndicatorPosition(left, right);
  }

  public final void setSelectedIndicatorColor(int color) {
    if (selectedPaint.getColor() != color) {
      selectedPaint.setColor(color);
      ru.c(SlidingTabStrip.this);
    }
  }

  public float positionOffset;

  final void setIndicatorPosition(int left, int right) {
    if (left != indicatorLeft || right != indicatorRight) {
      // If the indicator's left/right has changed, invalidate
      indicatorLeft = left;
      indicatorRight = right;
      ru.c(SlidingTabStrip.this);
    }
  }

  public final void setIndicatorHeight(int height) {
    if (selectedIndicatorHeight != height) {
      selectedIndicatorHeight = height;
      ru.c(SlidingTabStrip.this);
    }
  }

  public final void animateIndicatorToPosition(final int position, int duration) {
    if (indicatorAnimator != null && indicatorAnimator.impl.isRunning()) {
      indicatorAnimator.impl.cancel();
    }

    final boolean isRtl = ru.g(SlidingTabStrip.this) == 1;
    final View targetView = getChildAt(position);
    if (targetView == null) {
      // If we don't have a view, just update the position now and return
      updateIndicatorPosition();
      return;
    }

    final int targetLeft = targetView.getLeft();
    final int targetRight = targetView.getRight();
    final int startLeft;
    final int startRight;

    if (Math.abs(position - selectedPosition) <= 1) {
      // The target tab is close to the selected tab, so we can use the current indicator edges
      // as the starting values
      startLeft = indicatorLeft;
      startRight = indicatorRight;
    } else {
      // The target tab is not close to the selected tab, so we need to use a set amount
      final int offset = tabLayout.b(24);
      if (position < selectedPosition) {
        // Moving to an earlier tab: start past the target's trailing edge
        startLeft = startRight = isRtl ? (targetLeft - offset) : (targetRight + offset);
      } else {
        // Moving to a later tab: start before the target's leading edge
        startLeft = startRight = isRtl ? (targetRight + offset) : (targetLeft - offset);
      }
    }

    if (startLeft != targetLeft || startRight != targetRight) {
      ViewPropertyAnimatorWrapper animator = PorterDuffs.getImpl();
      indicatorAnimator = animator;
      animator.setInterpolator(Interpolators.standard);
      animator.setDuration(duration);
      animator.setTranslationXY(0F, 1F);

      animator.setUpdateListener(
            new PointPairListener(SlidingTabStrip.this,
                  startLeft, targetLeft, startRight, targetRight));
      animator.setStartAction(new TabStateResetter(SlidingTabStrip.this,
            position));
      animator.impl.start();
    }
  }

  @Override
  public final void draw(Canvas canvas) {
    super.draw(canvas);

    // Thick colored underline below the current selection
    if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
      canvas.drawRect(indicatorLeft, getHeight() - selectedIndicatorHeight, indicatorRight,
          getHeight(), selectedPaint);
    }
  }

  @Override
  protected final void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (indicatorAnimator != null && indicatorAnimator.impl.isRunning()) {
      // Restart the animation towards the new ending points
      indicatorAnimator.impl.cancel();

      final long duration = indicatorAnimator.impl.getDuration();
      // Inline update the animation
      animateIndicatorToPosition(selectedPosition,
            Math.round((1F - indicatorAnimator.impl.getAnimatedFraction()) * duration));
    } else {
      updateIndicatorPosition();
    }
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.EXACTLY) {
      // Only valid for an exact width
      return;
    }

    if (tabLayout.l_2 != 1
        || tabLayout.k_2 != 1) {
      return;
    }

    final int count = getChildCount();

    // First we'll find the widest tab
    int largestTabWidth = 0;
    for (int i = 0, z = count; i < z; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == VISIBLE) {
        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
      }
    }

    if (largestTabWidth <= 0) {
      // If we don't have a largest child yet, skip until the next measure pass
      return;
    }

    final int gutter = tabLayout.b(16);
    boolean remeasure = false;

    if (largestTabWidth * count <= getMeasuredWidth() - gutter * 2) {
      // If the tabs fit within our width minus gutters, we will set all tabs to have
      // the same width
      for (int i = 0; i < count; i++) {
        final LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
        if (params.width != largestTabWidth || params.weight != 0) {
          params.width = largestTabWidth;
          params.weight = 0;
          remeasure = true;
        }
      }
    } else {
      // If the tabs will wrap to be larger than the width minus gutters, we need
      // to switch the tab gravity
      tabLayout.k_2 = 0;
      tabLayout.a(false);
      remeasure = true;
    }

    if (remeasure) {
      // Now re-measure after our changes
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

}
