// Stand-in written for this app for the discovery of set-top boxes on the local network: a device
// discovery service ("Set-top boxes", network URI "settopbox:") that finds the SetTopBox stand-ins
// it is given and publishes each on the bus the way the app publishes its own devices (a
// DeviceBinding on its own channel, its services wrapped by ServiceFactory): the device itself,
// KEYPAD, KEYBOARD, POWER, the NMT keypad and the NMJ navigator.
//
// Add boxes with SetTopBoxDiscovery.install(new SetTopBox("box1", "Living room")) after the
// application's onCreate (the bus host is set) and before the launcher activity starts: the
// splash screen then puts this discovery on the bus with the app's own ones. The network lists
// MEDIAPLAYER among its types only so that it shows in the Home device list, which lists the
// networks that search for media players; the boxes offer no player.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.common.collect.ImmutableList;

import io.reactivex.Observable;

public final class SetTopBoxDiscovery extends BaseDeviceDiscovery<SetTopBoxDiscovery.Channel> {
    public final List<SetTopBox> boxes;

    public SetTopBoxDiscovery(SetTopBox... boxes) {
        super("Set-top boxes");
        this.boxes = ImmutableList.copyOf(boxes);
    }

    /** Binds a discovery of these boxes in the app's ServiceLocator and returns it. */
    public static SetTopBoxDiscovery install(SetTopBox... boxes) {
        final SetTopBoxDiscovery discovery = new SetTopBoxDiscovery(boxes);
        ServiceLocator.INSTANCE.install(Collections.<Module>singletonList(new Module() {
            @Override
            public void configure() {
                BindingBuilder binding = bind(DeviceDiscoveryService.class);
                binding.qualifier = SetTopBoxDiscovery.class;
                binding.toInstance(discovery);
            }
        }));
        return discovery;
    }

    /** The URI authority names the box, as in SetTopBox.id. */
    @Override
    protected final void discover(ServiceUri uri) {
        for (SetTopBox box : boxes) {
            if (box.id.equals(uri.uri.getAuthority())) {
                addDevice(new Channel(box));
                return;
            }
        }
        throw new UnsupportedOperationException("Unknown set-top box: " + uri.uri.getAuthority());
    }

    /** Each search finds every box again. */
    @Override
    protected final Observable<ThreadPolicy> createSearchObservable(List<InterfaceType> types) {
        return Observable.fromCallable(new Callable<ThreadPolicy>() {
            @Override
            public ThreadPolicy call() {
                for (Channel channel : ImmutableList.copyOf(devices)) {
                    removeDevice(channel);
                }
                for (SetTopBox box : boxes) {
                    addDevice(new Channel(box));
                }
                return ThreadPolicy.Default;
            }
        });
    }

    @Override
    public final NetworkInfo getNetworkInfo() {
        ServiceUriBuilder uriBuilder = ServiceUri.builder();
        uriBuilder.scheme = "settopbox";
        return NetworkInfo.newBuilder()
                .setNetworkUri(uriBuilder.toString())
                .setName(serviceName)
                .setIconResId(DrawableIds.ic_action_keypad)
                .addAllSupportedServiceTypes(Arrays.asList(InterfaceType.MEDIAPLAYER, InterfaceType.KEYPAD,
                        InterfaceType.KEYBOARD, InterfaceType.POWER, InterfaceType.NMJNAVIGATOR))
                .build();
    }

    @Override
    public final ServiceInfo2 getServiceInfo() {
        return SetTopBox.serviceInfo("SetTopBoxDiscovery", InterfaceType.DEVICEDISCOVERY, "Set-top box discovery service");
    }

    /** A box on the bus: its device service and, on the box's channel, its five services. */
    public static final class Channel extends DeviceBinding {
        public final SetTopBox box;

        Channel(SetTopBox box) {
            super(new Device(box));
            this.box = box;
            String channelName = String.format("Set-top Box Channel for '%s'", box.id);
            register(ServiceChannels.getChannel(channelName));
            ServiceFactory.wrapWithOptions(DeviceInterface.class, service, ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(KeypadService.class, box.keypad, ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(TextEditor.class, box.keyboard, ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(PlayerService.class, box.power, ServiceChannels.getChannelService(channelName));
            ServiceFactory.wrapWithOptions(MediaLibraryService.class, box.nmj, ServiceChannels.getChannelService(channelName));
            // After the navigator, whose type it shares (see SetTopBox.NmtKeypad).
            ServiceFactory.wrapWithOptions(MediaCallback.class, box.nmtKeypad, ServiceChannels.getChannelService(channelName));
        }
    }

    /** The box's device description, at "settopbox://id". */
    static final class Device extends DeviceService {
        final SetTopBox box;

        Device(SetTopBox box) {
            this.box = box;
        }

        @Override
        public final DeviceConfig getDeviceInfo() {
            ServiceUriBuilder uriBuilder = ServiceUri.builder();
            uriBuilder.scheme = "settopbox";
            uriBuilder.authority = box.id;
            return DeviceConfig.newBuilder()
                    .setDeviceUri(uriBuilder.toString())
                    .setDeviceType(DeviceType.OTHER)
                    .setName(box.name)
                    .setDescription("Set-top box (stand-in)")
                    .setIconUrl("")
                    .build();
        }

        @Override
        public final String getLongDescription() {
            return box.name + " (set-top box stand-in)";
        }
    }
}
