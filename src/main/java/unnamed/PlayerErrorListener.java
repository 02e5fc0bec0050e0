/*
 * On a playback error, moves the owning player to the next playlist entry and logs any failure to
 * do so.
 */
package unnamed;

import android.media.MediaPlayer;
import org.slf4j.LoggerFactory;

final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

  final AndroidMediaPlayer owner;

  PlayerErrorListener(AndroidMediaPlayer owner) {
    this.owner = owner;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    try {
      owner.next();
    } catch (Exception e) {
      LoggerFactory.getLogger(AndroidMediaPlayer.TAG).error("Failed to play next item.");
    }

    // Returning false marks the error as unhandled, so MediaPlayer then also calls the completion
    // listener.
    return false;
  }
}
