package unnamed;

/**
 * Receives the chosen device id once any mime-type check has passed or been overridden.
 */
public interface DeviceSelectionListener{

    /**
     * Will only be invoked when a device is chosen.
     */
    public void onDeviceSelected(int deviceId);
}
