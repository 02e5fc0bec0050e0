/*
 * Exposes the Android music stream volume as a numeric value service, reading and writing its
 * integer index through the AudioManager obtained from the service locator.
 */
package unnamed;

import android.media.AudioManager;

public final class AndroidVolumeControl extends VersionedService implements ValueProvider {

  private final AudioManager audioManager;

  public AndroidVolumeControl() {
    audioManager = ServiceLocator.INSTANCE.getInstance(AudioManager.class);
  }

  @Override
  public double getValue() {
    // The integer stream index is returned widened to double.
    return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
  }

  @Override
  public void setValue(final double value) {
    // The cast truncates fractional values, and flags 0 asks for no volume UI or sound.
    audioManager.setStreamVolume(
       AudioManager.STREAM_MUSIC,
       (int) value,
        0);
  }

  /**
   * The range runs from 0 to the stream's maximum index in steps of 1, matching the integer values
   * setValue applies.
   */
  @Override
  public SeekConfig getOptions() {
    return SeekConfig.newBuilder()
        .setMin(0D)
        .setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        .setStep(1D)
        .setUnit("")
        .build();
  }

  @Override
  public ServiceInfo2 getServiceInfo() {
    // Version info comes from the inherited VersionedService.
    return ServiceInfo2.newBuilder()
            .setName("Android AudioManager IVolume adapter")
            .setDescription("Android AudioManager api wrapper for IVolume service")
            .setServiceType(InterfaceType.VOLUME)
            .setServiceUid("volume")
            .setVersion(getVersionInfo())
            .build();
  }
}
