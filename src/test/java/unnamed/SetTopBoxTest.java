/*
 * Installs a SetTopBox through SetTopBoxDiscovery, then reaches it through the app's client
 * objects and checks what the box records: keys pressed, text typed and read back, power state,
 * NMT keys and a library search. Each test calls installBox before any discovery, so the registry
 * built afterwards lists the box under BOX. The third test goes through the real screens instead.
 * It opens the keypad from the start activity, clicks buttons, idles the main looper until the
 * sends land, and inspects the colour filters on the key backgrounds.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import na.remote.client.NetworkActivity;

/** Keypad, keyboard, power, NMT and NMJ calls from their clients over the bus to the set-top box stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SetTopBoxTest extends AppTestBase {
    /**
     * The host part "box1" is the id installBox gives the box, which is how getDevice(BOX) and
     * findDeviceIndex(BOX) reach it.
     */
    private static final ServiceUri BOX = ServiceUri.parse("settopbox://box1");

    /**
     * Must run before discovery. The display name "Living room box" reappears in the
     * inactive-field error message.
     */
    private static SetTopBox installBox() {
        SetTopBox box = new SetTopBox("box1", "Living room box");
        SetTopBoxDiscovery.install(box);
        return box;
    }

    @Test
    public void eachClientReachesTheBoxThroughItsHandler() throws Exception {
        SetTopBox box = installBox();
        DeviceServiceManager device = discoverDevices().getDevice(BOX);

        device.getKeypad().pressKey(KeypadKey.ONE);
        device.getKeypad().pressKey(KeypadKey.UP);
        // The box keeps keys in arrival order, so the list also checks that the two presses were
        // not reordered.
        assertEquals(asList(KeypadKey.ONE, KeypadKey.UP), box.keys);

        TextEditor keyboard = device.getTextInput();
        keyboard.setText("abc");
        // The test expects "abcd" afterwards: this call, with the character code of 'd' (100) and
        // 0, ends up appending that character to "abc".
        keyboard.setSelection((int) 'd', 0);
        assertEquals("abcd", box.getText());
        // Text also flows the other way: a change made on the box is what the client's getText
        // returns.
        box.setText("from the box");
        assertEquals("from the box", keyboard.getText());

        device.getPower().publish(PowerState.SLEEP);
        assertEquals(PowerState.SLEEP, box.powerState);

        // The NMT keypad shares the navigator's service type: it is found among the device's services by name
        int nmtServiceId = -1;
        // If several services carry the name, the last one wins. If none does, nmtServiceId stays
        // -1 and the create call below receives that id.
        for (ServiceEntry entry : device.buildSnapshot(InterfaceType.NMJNAVIGATOR).entries) {
            if ("NMT Keypad".equals(entry.serviceInfo.getName())) {
                nmtServiceId = entry.serviceId;
            }
        }
        // The client is built by ServiceFactory directly from the device id and service id, not
        // through a getter on DeviceServiceManager.
        MediaCallback nmt = (MediaCallback) ServiceFactory.create(MediaCallback.class, device.deviceId, nmtServiceId);
        nmt.setListener(NmtKey.PLAY);
        assertEquals(asList(NmtKey.PLAY), box.nmtKeys);

        box.library("music").albums.add(AlbumInfo.newBuilder().setId(7).setTitle("Kind of Blue").setArtist("Miles Davis").setYear(1959)
                .addSongs(SongInfo.newBuilder().setTitle("So What").setDuration(545)).build());
        // The lowercase fragment "miles" is expected to match the artist "Miles Davis". The id and
        // title come back as stored in the AlbumInfo.
        List<Album> albums = device.acquire(MediaLibraryService.class).getAlbumsByArtist("music", "miles");
        assertEquals(1, albums.size());
        assertEquals(7, albums.get(0).getId());
        assertEquals("Kind of Blue", albums.get(0).getTitle());
    }

    @Test
    public void anInactiveTextFieldIsReportedOnGetAndSet() throws Exception {
        SetTopBox box = installBox();
        box.setText("kept");
        // Set after the text, so the box still holds "kept" when the field goes inactive.
        box.textFieldActive = false;
        TextEditor keyboard = discoverDevices().getDevice(BOX).getTextInput();
        try {
            keyboard.getText();
            fail("getText on an inactive field");
        } catch (InactiveRemoteException e) {
            // The message is built from the display name given to the box in installBox.
            assertEquals("No text field is active on Living room box.", e.getMessage());
        }
        try {
            keyboard.setText("lost");
            fail("setText on an inactive field");
        } catch (InactiveRemoteException e) {
            assertEquals("No text field is active on Living room box.", e.getMessage());
        }
        // The failed setText left the box's text unchanged.
        assertEquals("kept", box.getText());
    }

    @Test
    public void keypadOpenedFromTheAppSendsADigitAndAnArrowToTheBox() throws Exception {
        SetTopBox box = installBox();
        NetworkActivity home = ScreensTest.startApp();
        DeviceRegistry registry = new DeviceRegistry();
        // Each cached discovery service is started with an empty type list, so the new registry
        // knows the box before findDeviceIndex is asked for it.
        for (DeviceDiscoveryService discovery : registry.getCachedServices()) {
            discovery.startSearch(new ArrayList<InterfaceType>());
        }
        home.openSection(InterfaceType.KEYPAD, registry.findDeviceIndex(BOX));
        // openSection only starts an activity. The intent Robolectric recorded is used to build
        // and set up the KeypadActivity.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        KeypadActivity keypad = Robolectric.buildActivity(KeypadActivity.class, next).setup().get();

        keypad.findViewById(ViewIds.button_1).performClick();
        // The send completes off the test thread. The loop polls at most 60 times 50 ms (3 s),
        // idling the main looper each round so posted work runs, and stops as soon as one key has
        // arrived.
        for (int i = 0; i < 60 && box.keys.size() < 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        keypad.findViewById(ViewIds.button_up).performClick();
        // Same wait for the second key, so the final list cannot miss UP.
        for (int i = 0; i < 60 && box.keys.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(asList(KeypadKey.ONE, KeypadKey.UP), box.keys);

        // Each key's shape takes its own colour: a pressed key the pressed one, the others theirs
        keypad.findViewById(ViewIds.button_2).setPressed(true);
        // Filters are compared with newly built filters of the resource colour in MULTIPLY mode.
        // button_2 is pressed, button_3 is not, and the power key uses the red normal colour.
        assertEquals(keyColour(keypad, ColorRes.filter_pressed), keyShape(keypad, ViewIds.button_2).getColorFilter());
        assertEquals(keyColour(keypad, ColorRes.filter_normal), keyShape(keypad, ViewIds.button_3).getColorFilter());
        assertEquals(keyColour(keypad, ColorRes.filter_red_normal), keyShape(keypad, ViewIds.button_power).getColorFilter());
    }

    /**
     * The key background must be a LayerDrawable whose layer 0 is a NinePatchDrawable, whose Paint
     * carries the colour filter. Any other background shape fails the cast.
     */
    private static Paint keyShape(KeypadActivity keypad, int key) {
        return ((NinePatchDrawable) ((LayerDrawable) keypad.findViewById(key).getBackground()).getDrawable(0)).getPaint();
    }

    /**
     * Resolves the colour resource through the activity and wraps it in MULTIPLY mode, the form
     * the assertions expect to find on a key.
     */
    private static ColorFilter keyColour(KeypadActivity keypad, int colour) {
        return new PorterDuffColorFilter(keypad.getResources().getColor(colour), PorterDuff.Mode.MULTIPLY);
    }
}
