/*
 * Holds one gesture's start and end points and two touch flags, all set by other code, and
 * classifies the gesture when detectSwipe is called. A horizontal swipe reaches the listener as
 * onSwipeRight or onSwipeLeft, whose result is returned.
 */
package unnamed;

import android.graphics.Point;

final class SwipeDetector
{

    final Point startPoint = new Point();
    final Point endPoint = new Point();
    boolean touchDown;
    boolean touchMoved;
    final int fingerCount;
    private final int maxCrossDistance;
    private final int minDistance;
    private static final String TAG = null;
    private final SwipeListener listener;

    public SwipeDetector(int fingerCount, SwipeListener swipeListener, float touchScale) {
        this.fingerCount = 2;
        listener = swipeListener;
        // Both limits are touchScale * 100, rounded. Example: touchScale 1.5 gives (int)(150 +
        // 0.5) = 150, and 1.333 gives (int)133.8 = 133.
        minDistance = (int) (touchScale * 100F + 0.5F);
        maxCrossDistance = (int) (touchScale * 100F + 0.5F);
    }

    boolean detectSwipe() {
        // Both flags must be set. They are cleared before measuring, so each gesture is reported
        // at most once.
        if (touchDown && touchMoved) {
            touchMoved = false;
            touchDown = false;
        } else {
            return false;
        }
        float heightOffset = endPoint.y - startPoint.y;
        float widthOffset = endPoint.x - startPoint.x;
        boolean swiped = false;
        // The horizontal branch needs more horizontal than vertical travel, horizontal travel over
        // minDistance, and vertical drift under maxCrossDistance. Example with limits of 100: dx
        // 150 and dy 40 give a right swipe; dx -150 gives a left swipe.
        if (Math.abs(widthOffset) > Math.abs(heightOffset)) {
            if (Math.abs(widthOffset) > (float) minDistance && Math.abs(heightOffset) < (float) maxCrossDistance)
                swiped = widthOffset > 0.0F ? listener.onSwipeRight() : listener.onSwipeLeft();
        } else {
            if(Math.abs(heightOffset) > (float) minDistance){
                if(Math.abs(widthOffset) < (float) maxCrossDistance){
                    if(heightOffset > 0.0F);
                }
            }

        }
        return swiped;
    }

}
