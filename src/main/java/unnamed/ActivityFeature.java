package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityFeature {
    void onCreate(LifecycleActivity activity, Bundle bundle, FeatureCallback callback);
    void onDestroy(LifecycleActivity activity);
    boolean isInTrial();
    boolean isUnlocked();
    boolean onActivityResult(LifecycleActivity activity, int i, int i2, Intent intent);
}
