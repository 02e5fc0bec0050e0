/*
 * Picks one ViewClickListener strategy at class load by platform API level; configureView passes
 * each view to its onClick.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class ViewConfigurator {
  private static ViewClickListener strategy;

  static {
    if (Build.VERSION.SDK_INT >= 12) {
      strategy = new InterpolatorCompat();
    } else {
      strategy = new NoOpViewCallback();
    }
  }

  public static void configureView(View view) {
    strategy.onClick(view);
  }
}
