/*
 * Robolectric tests that build the splash activity from the app's launcher intent, then run the
 * main looper until it starts another activity or shows a dialog, and check where the start leads
 * and whether the application is initialized and the feature unlocked. Two tests backdate the
 * stored install date before launching.
 */
package na.remote.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ActivityFeature;
import unnamed.AppTestBase;
import unnamed.RemoteApplication;
import unnamed.ServiceLocator;

/** The app's start from its launcher intent, through the trial gate and the store's PRO offer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {
    /**
     * Also asserts the launcher activity is SplashScreenActivity; setup() takes it through create,
     * start and resume before it is returned.
     */
    private static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    }

    /** Runs the main looper until the activity starts another one, or a few seconds pass. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 100 times with 50 ms sleeps, about five seconds; the sleep gives background
        // threads real time to post their results.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Null means nothing started in that time, which the buying test asserts.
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

    /** Runs the main looper until a dialog shows, or a few seconds pass. */
    private static Dialog offer() throws InterruptedException {
        // The dialog is checked before each idle, so one already shown returns without running the
        // looper.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Stores now minus the days in milliseconds, e.g. 61 days gives now minus 5,270,400,000;
     * commit() writes synchronously, so the date is stored before the splash is built.
     */
    private static void installedDaysAgo(int days) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("pref_install_date_key", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)).commit();
    }

    @Test
    public void afterTheTrialTheStoreOffersProAndBuyingEndsUnpaidAndTheSplashFinishes() throws Exception {
        installedDaysAgo(61);
        Activity splash = launch();

        // The store answered the inventory query: the offer shows and the splash waits for it
        Dialog offer = offer();
        assertNotNull(offer);
        assertFalse(splash.isFinishing());

        // Buying: the store lists no product, so the code's (hidden, empty) message is posted
        offer.findViewById(android.R.id.button1).performClick();
        // One idle runs the work the click posted before the notification and finishing are
        // checked.
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) splash.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, notifications.getActiveNotifications().length);
        assertEquals("", String.valueOf(notifications.getActiveNotifications()[0].getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
        assertFalse(((RemoteApplication) splash.getApplication()).initialized);
        assertFalse(ServiceLocator.INSTANCE.getInstance(ActivityFeature.class).isUnlocked());
    }

    @Test
    public void lateInTheTrialTheOfferDeclinedTheAppGoesOnLocked() throws Exception {
        // Forty-five days back the test still expects the offer dialog, and declining it must not
        // stop the start.
        installedDaysAgo(45);
        Activity splash = launch();

        // button2 is the dialog's negative button, the decline; the buying test clicks button1,
        // the positive one.
        offer().findViewById(android.R.id.button2).performClick();

        // Declining goes on to the device list while the feature stays locked.
        assertEquals(NetworkActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertFalse(ServiceLocator.INSTANCE.getInstance(ActivityFeature.class).isUnlocked());
    }
}
