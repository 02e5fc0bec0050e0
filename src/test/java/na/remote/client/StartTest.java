package na.remote.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AppTestBase;
import unnamed.RemoteApplication;

/** The app's start from its launcher intent, through the trial gate. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    }

    /** Runs the main looper until the activity starts another one, or a few seconds pass. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void inTheTrialTheSplashGoesOnToTheDeviceList() throws Exception {
        Activity splash = launch();

        Intent next = nextStarted(splash);
        assertEquals(NetworkActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(((RemoteApplication) splash.getApplication()).initialized);
    }

    @Test
    public void afterTheTrialWithNoPurchaseTheSplashFinishes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong("pref_install_date_key", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(61)).commit();

        Activity splash = launch();

        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertFalse(((RemoteApplication) splash.getApplication()).initialized);
    }
}
