package na.remote.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import unnamed.SetTopBox;
import unnamed.SetTopBoxDiscovery;

/**
 * The start command (not a test: surefire's default includes skip it). Starts the app from its
 * launcher intent under Robolectric, prints each view with its id name and text, clicks the views
 * named by -Dclick=id1,id2 and prints the screen after each click; writes target/screen.png.
 * Run: mvn -q test -Dtest=StartApp [-Dclick=...] [-Dsettopbox]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device has an Android id; Robolectric's has none until it is set.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "phone");
        if (System.getProperty("settopbox") != null) {
            // -Dsettopbox adds the set-top-box stand-in to the devices the app finds.
            SetTopBoxDiscovery.install(new SetTopBox("box1", "Living room box"));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
        activity = show(activity);
        String clicks = System.getProperty("click", "");
        for (String name : clicks.split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            View view = activity.findViewById(activity.getResources().getIdentifier(name, "id", context.getPackageName()));
            System.out.println("== click " + name + (view == null ? ": not on the screen" : ""));
            if (view != null) {
                view.performClick();
                activity = show(activity);
            }
        }
    }

    /** Settles the main looper, follows a started activity, and prints the screen. */
    private static Activity show(Activity activity) throws Exception {
        Intent next = null;
        // The splash goes on from a background thread: wait up to two seconds for what it starts.
        for (int i = 0; i < 40 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null && !activity.isFinishing()) {
                break;
            }
            if (next == null) {
                Thread.sleep(50);
            }
        }
        // Follows at most a few started activities, so a screen that starts itself again does not loop.
        for (int hops = 0; hops < 5 && next != null && next.getComponent() != null; hops++) {
            System.out.println("== started " + next.getComponent().getClassName() + (activity.isFinishing() ? " (" + activity.getClass().getSimpleName() + " finished)" : ""));
            activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== screen of " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root, 0);
        writePng(root);
        return activity;
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static void writePng(View root) {
        try {
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("(no PNG: " + e + ")");
        }
    }
}
