package unnamed;

import java.util.List;

/**
 * Delivers a message from the endpoint to the first of its targets found among the hosted models and controllers.
 * Failed deliveries are answered with an error reply when a reply is expected.
 */
final class MessageRouter implements MessageListener {
	final DeviceService owner;

	MessageRouter(DeviceService DS) {
		owner = DS;
	}

	@Override
	public final void onMessage(MessageEvent event) {
		Service source = (Service) event.getSource();
		ReplyMessage response = event.message;
		List<DeviceAddress> deviceAddressList = response.getTargetsList();
		// Returns after the first successful send. A failing target is skipped when no reply is
		// expected. Otherwise an error reply goes back to the endpoint and the next target is
		// tried.
		for (DeviceAddress target : deviceAddressList) {
			try {
				Service targetService;
				// Models are searched before controllers for the same id.
				synchronized (owner.models) {
					targetService = owner.models.get(target.getServiceId());
				}
				if (targetService != null) {
					targetService.sendMessage(response);
					return;
				}

				synchronized (owner.controllers) {
					targetService = owner.controllers.get(target.getServiceId());
				}
				if (targetService != null) {
					targetService.sendMessage(response);
				}
				else {
					String s = String.format("Target Service (%d.%d) not found.", target.getDeviceId(), target.getServiceId());
					throw new ServiceException(s);
				}
				return;
			}
			catch (Exception error) {
				if (!response.getReplyExpected()) {
					String s = DeviceService.TAG;
					continue;
				}
				try {
					String s = DeviceService.TAG;
					error.getMessage();

					ReplyMessage error2 = ControlMessages.buildErrorReply(response, error).build();
					source.sendMessage(error2);
				}
				catch (Exception error2) {
					String s = DeviceService.TAG;
				}
			}
		}
	}

}
