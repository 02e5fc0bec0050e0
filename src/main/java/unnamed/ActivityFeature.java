package unnamed;

import android.content.Intent;
import android.os.Bundle;

public interface ActivityFeature {
    void onCreate(BaseActivity activity, Bundle bundle, FeatureCallback callback);
    void onDestroy(BaseActivity activity);
    boolean isInTrial();
    boolean isUnlocked();
    boolean onActivityResult(BaseActivity activity, int i, int i2, Intent intent);
}
