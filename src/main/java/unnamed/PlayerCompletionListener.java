/*
 * Moves the owning player to the next playlist entry when a track finishes, and logs instead of
 * throwing if that fails, so the exception does not escape into the MediaPlayer callback.
 */
package unnamed;

import android.media.MediaPlayer;
import org.slf4j.LoggerFactory;

final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

  final AndroidMediaPlayer owner;

  PlayerCompletionListener(AndroidMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    try {
      owner.next();
    } catch (Exception e) {
      LoggerFactory.getLogger(AndroidMediaPlayer.TAG).error("Failed to play next item.");
    }
  }
}
