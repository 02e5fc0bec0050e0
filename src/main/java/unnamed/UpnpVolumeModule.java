/*
 * Volume control over a RenderingControl service: it reads and writes the Master channel of
 * instance 0 and reports the Volume state variable's allowed range as min, max and step.
 */
package unnamed;

public final class UpnpVolumeModule extends UpnpServiceBase implements ValueProvider {

	public UpnpVolumeModule(UpnpClient client, RemoteService service) {
		super(client, service);
	}

	@Override
	public final double getValue() {
		RenderingControlClient renderingControl = getRenderingControl();
		GetVolumeAction getVolumeAction = new GetVolumeAction(0,
				Channel.Master);
		// Returns the renderer's raw volume, without scaling it to the range.
		return renderingControl.sendRenderingControl(getVolumeAction)
				.getCurrentVolume();
	}

	@Override
	public final void setValue(double d) {
		RenderingControlClient renderingControl = getRenderingControl();
		// The cast truncates toward zero, so 42.9 sets 42.
		SetVolumeAction setVolumeAction = new SetVolumeAction(0,
				Channel.Master, (int) d);
		renderingControl.sendRenderingControl(setVolumeAction);
	}

	@Override
	public final SeekConfig getOptions() {
		// Reads minimum, maximum and step from the allowed range node; a missing or non-numeric
		// child makes parseInt throw NumberFormatException.
		RemoteStateVariable stateVariable = getRenderingControl().service.getStateVariable(
				"Volume");
		return SeekConfig.newBuilder()
				.setMin(
						Integer.parseInt(stateVariable.getAllowedRange().node
								.getChildValue("minimum")))
				.setMax(
						Integer.parseInt(stateVariable.getAllowedRange().node
								.getChildValue("maximum")))
				.setStep(
						Integer.parseInt(stateVariable.getAllowedRange().node
								.getChildValue("step"))).setUnit("").build();
	}

	@Override
	public final ServiceInfo2 getServiceInfo() {
		return ServiceInfo2.newBuilder()
				.setName("UPnP Volume module")
				.setDescription(
						"UPnP api wrapper for RenderingControl service")
				.setServiceType(InterfaceType.VOLUME)
				.setServiceUid("volume")
				.setVersion(buildVersion()).build();
	}
}
