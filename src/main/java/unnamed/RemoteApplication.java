package unnamed;

/**
 * The application state that screens share: whether the splash has finished its start-up work,
 * how many playlists the free version has played, and the device of the last player screen.
 */
public class RemoteApplication extends MainApplication {
    public boolean initialized;
    public int playlistCount;
    public int deviceId = -1;
}
