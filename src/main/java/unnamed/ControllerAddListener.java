/*
 * Handles a new controller service: it attaches a removal listener, stores the controller under
 * the next shared id, routes its outgoing messages through the device's source resolver, then
 * starts it.
 */
package unnamed;

final class ControllerAddListener implements ServiceEventListener {
	final DeviceBinding owner;

	ControllerAddListener(DeviceBinding deviceBinding) {
		owner = deviceBinding;
	}

	@Override
	public final void onEvent(ServiceEvent event) {
		Service controller = event.service;
		ControllerRemoveListener listener = new ControllerRemoveListener(this, controller);
		// The removal listener is attached before the try, so it stays attached even if start
		// throws.
		controller.addStateListener(listener);
		try {
			DeviceService DS = owner.service;

			synchronized (DS.controllers) {
				// Controllers and models draw from the same atomic counter, so their ids do not
				// collide.
				Integer serviceId = DS.nextId.getAndIncrement();
				DS.controllers.put(serviceId, controller);
				String.format("Controller %d added.   %s", serviceId, DS.getControllerIds());
			}
			controller.addMessageListener(DS.sourceResolver);

			controller.start();
		}
		catch (ServiceIoException e) {
			String s = DeviceBinding.TAG;
			e.getMessage();
		}
	}

}
