/*
 * Handles a new model service: it attaches a removal listener, stores the model under the next id
 * shared with controllers, routes its messages through the device's source resolver, then starts
 * it.
 */
package unnamed;

import android.util.Log;

final class ModelAddListener implements ServiceEventListener {
	final DeviceBinding owner;

	ModelAddListener(DeviceBinding deviceBinding) {
		owner = deviceBinding;
	}

	@Override
	public final void onEvent(ServiceEvent event) {
		Service model = event.service;
		ModelRemoveListener listener = new ModelRemoveListener(this, model);
		model.addStateListener(listener);
		try {
			DeviceService DS = owner.service;

			synchronized (DS.models) {
				Integer serviceId = DS.nextId.getAndIncrement();
				DS.models.put(serviceId, model);
				String.format("Model %d added.   %s", serviceId, DS.getServiceModelIds());
			}
			model.addMessageListener(DS.sourceResolver);

			model.start();
		}
		catch (ServiceIoException e) {
			// On failure the model's map entry is removed by value, but the id counter is not
			// rolled back and the removal listener stays attached.
			String s = DeviceBinding.TAG;
			synchronized (owner.service.models) {
				owner.service.models.values().remove(model);
			}
			Log.w(s, e.getMessage(), e);
		}
	}

}
