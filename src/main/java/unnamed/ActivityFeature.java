/*
 * Contract for a feature tied to an activity's lifecycle that reports trial and unlock state and
 * may consume activity results.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.content.Intent;
import android.os.Bundle;

public interface ActivityFeature {
    void onCreate(RxAppCompatActivity activity, Bundle bundle, FeatureCallback callback);
    void onDestroy(RxAppCompatActivity activity);
    boolean isInTrial();
    boolean isUnlocked();
    boolean onActivityResult(RxAppCompatActivity activity, int i, int i2, Intent intent);
}
