package unnamed;

final class SourceResolver implements MessageListener {
	final DeviceService owner;

	SourceResolver(DeviceService deviceService) {
		owner = deviceService;
	}

	/**
	 * Sets the message's source service id to the id of the sending controller or model and passes it to the
	 * endpoint. An unknown sender gets an error reply when a reply is expected.
	 */
	@Override
	public final void onMessage(MessageEvent event) {
		Service source = (Service) event.getSource();
		ReplyMessage response = event.message;
		try {
			Integer id;
			// Controllers are checked before models; ids cannot clash because both draw from one
			// counter.
			synchronized (owner.controllers) {
				id = owner.controllers.inverse().get(source);
			}
			if (id != null) {
				// The message is copied with only the source service id replaced; the device id
				// stays as sent.
				ReplyMessage.Builder request = response.toBuilder();
				request.setSource(response.getSource().toBuilder().setServiceId(id));
				owner.endpoint.sendMessage(request.build());
			}
			else {
				synchronized (owner.models) {
					id = owner.models.inverse().get(source);
				}
				if (id != null) {
					ReplyMessage.Builder request = response.toBuilder();
					request.setSource(response.getSource().toBuilder().setServiceId(id));
					owner.endpoint.sendMessage(request.build());
				}
				else {
					DeviceAddress deviceAddress = response.getSource();
					String s = String.format("Source Service (%d.%d) not found.", deviceAddress.getDeviceId(), deviceAddress.getServiceId());
					throw new ServiceException(s);
				}
			}
		}
		catch (Exception error) {
			if (!response.getReplyExpected()) {
				// no reply expected
				String s = DeviceService.TAG;
				return;
			}
			try {
				String s = DeviceService.TAG;
				error.getMessage();

				ReplyMessage error2 = ControlMessages.buildErrorReply(response, error).build();
				// The error reply goes back to the sending service, not to the endpoint; if
				// sending it fails, the failure is ignored.
				source.sendMessage(error2);
			}
			catch (Exception error3) {
				String s = DeviceService.TAG;
			}
		}
	}
}
