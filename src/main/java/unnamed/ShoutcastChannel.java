package unnamed;

public final class ShoutcastChannel extends DeviceBinding {

    public ShoutcastChannel() {
        super(new InternetRadioDevice());
        // The same uid string names the registered channel and every wrapped service, so all
        // must match.
        String channelUid = String.format("Internet Device Channel for '%s'", "Shoutcast");

        register(ServiceChannels.getChannel(channelUid));

        ServiceFactory.wrapWithOptions(DeviceInterface.class, service, ServiceChannels.getChannelService(channelUid));
        ServiceFactory.wrapWithOptions(FileBrowserService.class, new ShoutcastDirectory(), ServiceChannels.getChannelService(channelUid));
        ServiceFactory.wrapWithOptions(RadioService.class, new ShoutcastRadioService(), ServiceChannels.getChannelService(channelUid));
    }
}
