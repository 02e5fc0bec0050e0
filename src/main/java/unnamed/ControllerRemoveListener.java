/*
 * When a controller reports STOPPED, it is stopped, detached from the source resolver and dropped
 * from the controller map.
 */
package unnamed;

final class ControllerRemoveListener implements StateListener {
	final ControllerAddListener parent;
	final Service service;

	ControllerRemoveListener(ControllerAddListener parent, Service service) {
		this.parent = parent;
		this.service = service;
	}

	@Override
	public final void onStateChanged(StateEvent event) {
		int state = event.state;
		if (state != ServiceState.STOPPED) {
			return;
		}
		try {
			DeviceService DS = parent
				.owner
				.service;
			Service service = this
				.service;

			service.stop();
			service.removeMessageListener(DS.sourceResolver);

			synchronized (DS.controllers) {
				// Only the service is known here, so its id comes from the inverse map. If the
				// service is absent, the id is null and remove changes nothing.
				Integer id = DS.controllers.inverse().get(service);
				DS.controllers.remove(id);
				String.format("Controller %d removed. %s", id, DS.getControllerIds());
			}
		}
		catch (ServiceIoException e) {
			String s = DeviceBinding.TAG;
			e.getMessage();
		}
	}

}
