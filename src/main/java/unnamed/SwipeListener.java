package unnamed;

/**
 * Callbacks for a horizontal swipe. Each returns whether the swipe was handled, and
 * SwipeDetector.detectSwipe passes that value back.
 */
public interface SwipeListener {

    boolean onSwipeRight();

    boolean onSwipeLeft();
}
