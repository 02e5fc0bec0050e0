/*
 * Exercises the message bus that links clients to device services. A client lists the phone's
 * media library through the bus, and a newly started device binding is announced to a subscriber
 * of the device list. A request that no service answers ends in a ServiceException carrying the
 * bus's timeout message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The message bus as the app's start sets it up (ServiceProvider.onCreate). */
@RunWith(RobolectricTestRunner.class)
public class MessageBusTest extends AppTestBase {
    @Test
    public void aClientListsThePhonesMediaLibraryThroughTheBus() throws Exception {
        DeviceRegistry registry = discoverDevices();
        int phone = registry.findDeviceIndex(ServiceUri.parse("android://phone1"));
        // Asks the phone's file browser for up to 100 items from offset 0, with the default sort
        // order and an empty media-type list.
        List<MediaItem> root = new DeviceServiceManager(phone).getFileBrowser()
                .getResources("", SortOrder.getDefaultInstance(), new ArrayList<MediaType>(), 0, 100);

        List<String> titles = new ArrayList<>();
        for (MediaItem item : root) {
            titles.add(item.getTitle());
        }
        // containsAll rather than equals lets other root entries be present; the full title list
        // becomes the failure message.
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("Audio", "Video")));
    }

    @Test
    public void aNewDeviceReachesTheDeviceListSubscriber() {
        DeviceRegistry registry = new DeviceRegistry();
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        registry.getDeviceList().subscribe(new ListChangeListener() {
            @Override
            public void onListChanged(ListChangedType type, Integer oldIndex, Integer newIndex, Integer oldItem, Integer newItem) {
                // Records the change type together with newItem, which the final assertion matches
                // against the id of the added device.
                events.add(type + " " + newItem);
            }
        });
        List<Integer> before = registry.getDeviceList().getDeviceIds();

        // Starting a binding for a new DeviceService must add exactly one device to the list.
        new DeviceBinding(new DeviceService()).start();

        List<Integer> after = registry.getDeviceList().getDeviceIds();
        assertEquals(before.size() + 1, after.size());
        // Exactly one event is expected: ITEMADDED with the id that is now last in the list.
        assertEquals(Collections.singletonList(ListChangedType.ITEMADDED + " " + after.get(after.size() - 1)), events);
    }

    @Test
    public void aRequestWithNoAnswerTimesOut() {
        // The host's default service is started so the bus runs, while the request goes to the
        // last service model id, which the test expects no service to answer.
        ServiceHostHolder.host.getDefaultService().start();
        List<Integer> models = new DeviceRegistry().getDeviceInterface().getServiceModelIds();
        try {
            new ServiceClient(0, models.get(models.size() - 1)).getServiceInfo();
            fail("no reply expected");
        } catch (ServiceException e) {
            // The exception message is the bus's own timeout text.
            assertEquals("MBus Response Timeout.", e.getMessage());
        }
    }
}
