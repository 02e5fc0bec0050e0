/*
 * When a model reports STOPPED, it is stopped, then detached from the source resolver and dropped
 * from the model map.
 */
package unnamed;

final class ModelRemoveListener implements StateListener {
	final ModelAddListener parent;
	final Service service;

	ModelRemoveListener(ModelAddListener parent, Service service) {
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

			try {
				service.stop();
			}
			finally {
				service.removeMessageListener(DS.sourceResolver);

				synchronized (DS.models) {
					Integer id = DS.models.inverse().get(service);
					DS.models.remove(id);
					String.format("Model %d removed. %s", id, DS.getServiceModelIds());
				}
			}
		}
		catch (ServiceIoException e) {
			String s = DeviceBinding.TAG;
			e.getMessage();
		}
	}

}
