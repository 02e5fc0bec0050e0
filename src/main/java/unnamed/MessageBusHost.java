package unnamed;

/**
 * Host of the in-process message bus. Device endpoints made on the primary channel join the
 * {@link NetworkService} as devices; client sessions made on the secondary channel join the local
 * device as controllers; services wrapped on the tertiary (default) channel join the local device as
 * models. The local device is the network's first device, so its id is 0; its own device service is
 * its model 0 and the network service its model 1.
 */
public final class MessageBusHost implements ServiceHost, Resettable {
	private static final String[] channelNames = {"MBus Device Channel", "MBus Controller Channel", "MBus Service Channel"};
	private final int responseTimeout;
	public final NetworkService network = new NetworkService();
	private final DeviceAdapter adapter = new DeviceAdapter(network);
	private DeviceBinding localDevice;

	public MessageBusHost(int responseTimeout) {
		this.responseTimeout = responseTimeout;
	}

	/**
	 * Sets a new host in {@link ServiceHostHolder}, after resetting the one set before, and starts
	 * the local device on it.
	 */
	public static MessageBusHost install(int responseTimeout) {
		if (ServiceHostHolder.host instanceof MessageBusHost) {
			((MessageBusHost) ServiceHostHolder.host).reset();
		}
		MessageBusHost host = new MessageBusHost(responseTimeout);
		ServiceHostHolder.host = host;
		host.start();
		return host;
	}

	private void start() {
		getPrimaryListeners().addListener(adapter.registrationListener);
		adapter.registrations.add(getPrimaryListeners());
		localDevice = new DeviceBinding(new DeviceService());
		localDevice.register(getTertiaryListeners());
		getSecondaryListeners().addListener(localDevice.controllerListener);
		localDevice.controllerSources.add(getSecondaryListeners());
		ServiceFactory.wrap(DeviceInterface.class, localDevice.getService());
		ServiceFactory.wrap(DeviceService2.class, network);
		localDevice.start();
		adapter.ready = true;
	}

	@Override
	public void reset() {
		for (ServiceEventSource source : adapter.registrations) {
			source.removeListener(adapter.registrationListener);
		}
		adapter.registrations.clear();
		adapter.ready = false;
		if (localDevice != null) {
			localDevice.reset();
		}
	}

	@Override
	public int getCount() {
		return channelNames.length;
	}

	@Override
	public int getResponseTimeout() {
		return responseTimeout;
	}

	@Override
	public Service createService() {
		return getSecondaryService();
	}

	@Override
	public Service getDefaultService() {
		return getTertiaryService();
	}

	@Override
	public Service getPrimaryService() {
		return ServiceChannels.getChannelService(channelNames[0]);
	}

	@Override
	public Service getSecondaryService() {
		return ServiceChannels.getChannelService(channelNames[1]);
	}

	@Override
	public Service getTertiaryService() {
		return ServiceChannels.getChannelService(channelNames[2]);
	}

	@Override
	public ServiceEventSource getPrimaryListeners() {
		return ServiceChannels.getChannel(channelNames[0]);
	}

	@Override
	public ServiceEventSource getSecondaryListeners() {
		return ServiceChannels.getChannel(channelNames[1]);
	}

	@Override
	public ServiceEventSource getTertiaryListeners() {
		return ServiceChannels.getChannel(channelNames[2]);
	}
}
