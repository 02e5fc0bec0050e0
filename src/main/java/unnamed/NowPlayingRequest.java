/*
 * Builds a "nowplaying" station request for XML, passing the current track as ct.
 */
package unnamed;

public final class NowPlayingRequest extends StationRequest {
  public NowPlayingRequest(String currentTrack) {
    super("nowplaying", apiKey, new QueryParam<String>("f", "xml"), new QueryParam<String>("ct", currentTrack));
  }
}
