package na.remote.client;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import unnamed.AppTestBase;
import unnamed.MediaStoreStandIn;
import unnamed.SetTopBox;
import unnamed.SetTopBoxDiscovery;

/**
 * The start command (not a test: surefire's default includes skip it). Starts the app from its
 * launcher intent under Robolectric, as a device would, and takes the steps of -Dclick one after
 * the other, printing every window of the screen (dialogs and popups too) with each view's id name
 * and text after each step; writes target/screen.png of the last screen.
 * Run: mvn -q test -Dtest=StartApp [-Dclick=step,step,...] [-Dsettopbox] [-Dday=N] [-Dkeep=folder] [-Dmedia=folder]
 * A step is: an id name (click that view), text:Words (click the view showing those words, or
 * its list row), long:Words (long click), menu:Words or menu:id (an options menu item), type:Words
 * (into the focused or first text field) or type:id=Words, enter (on the focused field), drag:id=N
 * (a touch at N% of its width, as on a seek bar), press:id (holds that view pressed), back, scroll
 * (the first list or scroll view, down by its height), wait:ms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int toasts;
    /** The id of the view that a press: step holds pressed for the next picture, else 0. */
    private int held;
    private static long clock = System.currentTimeMillis();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A device has an Android id; Robolectric's has none until it is set.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "phone");
        // A device with the store has its billing service; here the billing stand-in is it.
        AppTestBase.joinBillingService();
        File keep = System.getProperty("keep") != null ? new File(System.getProperty("keep")) : null;
        if (keep != null) {
            // -Dkeep=<folder>: the app's settings and databases come from the folder and go back to it
            // at the end, so that the next run with it is the app's next start.
            copyData(keep, context.getDataDir());
        }
        if (System.getProperty("settopbox") != null) {
            // -Dsettopbox adds the set-top-box stand-in to the devices the app finds.
            SetTopBoxDiscovery.install(new SetTopBox("box1", "Living room box"));
        }
        if (System.getProperty("day") != null) {
            // -Dday=N: the app was installed N days ago (day 61 is past the 60-day trial).
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("pref_install_date_key",
                    System.currentTimeMillis() - TimeUnit.DAYS.toMillis(Long.parseLong(System.getProperty("day")))).commit();
        }
        // The phone's player opens what it is given, as a device's does (each source a three-minute
        // track), and says which address it opens.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            System.out.println("== the phone's player opens " + ReflectionHelpers.getField(source, "dataSource"));
            return new ShadowMediaPlayer.MediaInfo(180000, 0);
        });
        if (System.getProperty("media") != null) {
            // -Dmedia=<folder>: the phone's media library (the platform's MediaStore) holds that folder's files.
            Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").scan(new File(System.getProperty("media")));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        show();
        for (String step : System.getProperty("click", "").split(",")) {
            if (!step.isEmpty()) {
                System.out.println("== " + step + ": " + take(step.trim()));
                show();
            }
        }
        if (keep != null) {
            copyData(context.getDataDir(), keep);
        }
    }

    /** Copies the settings and databases of one data folder into another. */
    private static void copyData(File from, File to) throws IOException {
        for (String folder : new String[]{"shared_prefs", "databases"}) {
            File[] files = new File(from, folder).listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                new File(to, folder).mkdirs();
                Files.copy(files[i].toPath(), new File(to, folder + "/" + files[i].getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) throws Exception {
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Takes one step; says what it did. */
    private String take(String step) throws Exception {
        if (step.equals("back")) {
            View top = topWindow();
            if (top != current().getWindow().getDecorView()) {
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                current().onBackPressed();
            }
            return "pressed";
        }
        if (step.equals("enter")) {
            // The keyboard's Enter (search, go) on the focused field.
            View field = topWindow().findFocus();
            if (field == null) {
                return "no focused field";
            }
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            return "pressed";
        }
        if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
            return "waited";
        }
        if (step.equals("scroll")) {
            View list = first(topWindow(), v -> v instanceof AbsListView || v instanceof ScrollView);
            if (list instanceof AbsListView) {
                ((AbsListView) list).scrollListBy(list.getHeight());
            } else if (list != null) {
                list.scrollBy(0, list.getHeight());
            }
            return list != null ? "scrolled" : "nothing to scroll";
        }
        if (step.startsWith("menu:")) {
            return clickMenu(step.substring(5));
        }
        if (step.startsWith("press:")) {
            // Holds the view pressed, as a finger resting on it, and on the screen for the picture (show does it).
            held = id(step.substring(6));
            return find(held) == null ? "not on the screen" : "held pressed";
        }
        if (step.startsWith("drag:")) {
            // A finger down and up at N% of the view's width, as on a seek bar.
            String[] target = step.substring(5).split("=");
            View view = find(id(target[0]));
            if (view == null) {
                return "not on the screen";
            }
            float x = view.getWidth() * Float.parseFloat(target[1]) / 100;
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0));
            }
            return "dragged";
        }
        if (step.startsWith("type:")) {
            String words = step.substring(5);
            View field = null;
            int equals = words.indexOf('=');
            if (equals > 0 && id(words.substring(0, equals)) != 0) {
                field = find(id(words.substring(0, equals)));
                words = words.substring(equals + 1);
            }
            if (field == null) {
                field = topWindow().findFocus() instanceof EditText ? topWindow().findFocus() : first(topWindow(), v -> v instanceof EditText);
            }
            if (field == null) {
                return "no text field";
            }
            ((EditText) field).setText(words);
            return "typed";
        }
        if (step.startsWith("row:")) {
            // row:Words/an_id_name clicks the view of that id in the list row showing the words
            View row = findText(step.substring(4, step.lastIndexOf('/')));
            while (row != null && !(parent(row) instanceof AdapterView)) {
                row = parent(row);
            }
            View view = row == null ? null : row.findViewById(id(step.substring(step.lastIndexOf('/') + 1)));
            return view == null ? "not on the screen" : click(view) ? "clicked" : "nothing to click";
        }
        boolean longClick = step.startsWith("long:");
        View view = step.startsWith("text:") || longClick ? findText(step.substring(step.indexOf(':') + 1)) : find(id(step));
        if (view == null) {
            return "not on the screen";
        }
        return longClick ? (longClick(view) ? "long clicked" : "nothing to long click") : (click(view) ? "clicked" : "nothing to click");
    }

    private static int id(String name) {
        Context context = RuntimeEnvironment.getApplication();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "id", "android");
    }

    /** The visible windows: the current activity's, then the dialogs and popups above it. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<View> decors = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            decors.add(controller.get().getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root != null && !decors.contains(root) && root.isShown()) {
                roots.add(root);
            }
        }
        return roots;
    }

    private View topWindow() {
        List<View> roots = windows();
        return roots.get(roots.size() - 1);
    }

    /** The first shown view with that id, in the top window that has one (a row's hidden one is passed over). */
    private View find(int id) {
        return id == 0 ? null : inWindows(v -> v.getId() == id);
    }

    private View findText(String words) {
        return inWindows(v -> (v instanceof TextView && words.contentEquals(((TextView) v).getText()))
                || (v.getContentDescription() != null && words.contentEquals(v.getContentDescription())));
    }

    private View inWindows(Predicate<View> test) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = first(roots.get(i), test);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The first shown view in the tree that passes the test. */
    private static View first(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view, its first clickable parent, or the list row that holds it, as a touch does. */
    private static boolean click(View view) {
        for (View v = view; v != null; v = parent(v)) {
            if (v.isClickable() || v.hasOnClickListeners()) {
                // a check box toggles with no click listener, and says false
                v.performClick();
                return true;
            }
            if (parent(v) instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent(v);
                int position = list.getPositionForView(v);
                return list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
        }
        return false;
    }

    private static boolean longClick(View view) {
        for (View v = view; v != null; v = parent(v)) {
            if (parent(v) instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent(v);
                AdapterView.OnItemLongClickListener listener = list.getOnItemLongClickListener();
                int position = list.getPositionForView(v);
                return listener != null ? listener.onItemLongClick(list, v, position, list.getItemIdAtPosition(position)) : v.performLongClick();
            }
            if (v.isLongClickable()) {
                return v.performLongClick();
            }
        }
        return false;
    }

    private static View parent(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    /** Selects an options menu item (shown, in the overflow or in a submenu) by its title or id name. */
    private String clickMenu(String name) {
        Toolbar toolbar = (Toolbar) first(current().getWindow().getDecorView(), v -> v instanceof Toolbar);
        return clickMenu(toolbar != null ? toolbar.getMenu() : Shadows.shadowOf(current()).getOptionsMenu(), name);
    }

    private String clickMenu(Menu menu, String name) {
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && (name.contentEquals(String.valueOf(item.getTitle())) || item.getItemId() == id(name))) {
                return menu.performIdentifierAction(item.getItemId(), 0) ? "selected" : "not selected";
            }
            String inSubMenu = item.isVisible() && item.hasSubMenu() ? clickMenu(item.getSubMenu(), name) : "no such menu item";
            if (!inSubMenu.equals("no such menu item")) {
                return inSubMenu;
            }
        }
        return "no such menu item";
    }

    /**
     * Runs the main looper for a while, so that background work and what it posts end; the clock
     * moves on and each window computes its slide, as drawing a frame does (the drawer opens).
     */
    private void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            keepTime();
            for (View root : windows()) {
                frame(root);
            }
            Thread.sleep(50);
        }
        keepTime();
    }

    /** Runs the main looper with its clock moved on by the real time passed, as a device's clock goes on (a player's position). */
    private static void keepTime() {
        long now = System.currentTimeMillis();
        ShadowLooper.idleMainLooper(now - clock, TimeUnit.MILLISECONDS);
        clock = now;
    }

    private static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Settles, follows started and finished activities, and prints the screen. */
    private void show() throws Exception {
        settle(Long.getLong("settle", 1500));
        // Follows at most a few started activities, so a screen that starts itself again does not loop.
        for (int hops = 0; hops < 5; hops++) {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("== started " + next.getComponent().getClassName() + (current().isFinishing() ? " (" + current().getClass().getSimpleName() + " finished)" : ""));
                open(next);
                settle(500);
            }
            while (current().isFinishing() && stack.size() > 1) {
                System.out.println("== " + current().getClass().getSimpleName() + " finished");
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                settle(500);
            }
        }
        // The host runs the services that the app starts, one instance each, as a device does.
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent() == null) {
                continue; // the store's billing service, which the app binds: its binding answers it
            }
            String name = intent.getComponent().getClassName();
            if (!services.containsKey(name)) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                services.put(name, Robolectric.buildService(type, intent).create());
            }
            services.get(name).withIntent(intent).startCommand(0, services.size());
            settle(500);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification notification : notifications.getActiveNotifications()) {
            System.out.println("== notification \"" + notification.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\" \"" + notification.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
        }
        System.out.println("== screen of " + current().getClass().getName() + (current().isFinishing() ? " (finishing)" : ""));
        View pressed = held != 0 ? find(held) : null;
        if (pressed != null) {
            pressed.setPressed(true);
            pressed.requestRectangleOnScreen(new Rect(0, 0, pressed.getWidth(), pressed.getHeight()), true);
        }
        held = 0;
        List<View> roots = windows();
        for (View root : roots) {
            if (root != roots.get(0)) {
                System.out.println("== window above it");
            }
            print(root, 0);
        }
        writePng(roots.get(roots.size() - 1));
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
        if (view instanceof Checkable && ((Checkable) view).isChecked()) {
            line.append(" (checked)");
        }
        if (view.isPressed()) {
            line.append(" (pressed)");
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
