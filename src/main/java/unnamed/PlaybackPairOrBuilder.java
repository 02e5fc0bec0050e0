/*
 * Declares presence checks, getters and OrBuilder views for a PlaybackResult result and a
 * StartPlayback start result.
 */
package unnamed;

public interface PlaybackPairOrBuilder extends bsp {
  boolean hasResult();

  PlaybackResult getResult();

  ResultPlaybackOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartPlayback getStartResult();

  StartPlaybackOrBuilder getStartResultOrBuilder();
}
