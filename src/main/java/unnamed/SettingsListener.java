/*
 * Single-method callback that receives a RepeatMode through onSettings.
 */
package unnamed;

public interface SettingsListener {
    void onSettings(RepeatMode mode);
}
