// Stand-in written for this app for a set-top box on the local network: the device that the keypad
// (KEYPAD), keyboard (KEYBOARD), power menu (POWER), NMT keypad and NMJ media library calls control.
// It keeps what it is sent (the keys, the text field and its cursor, the power state) and the NMJ
// libraries it is given, and answers from that state. SetTopBoxDiscovery puts it on the bus.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Imitates a set-top box entirely in memory: the five inner service objects send nothing to any
 * hardware and only write into this box's fields, which a caller can read back as keys, text,
 * cursor, power state, submitted texts and library counters. The keypad and power services call
 * their subscribers on the caller's own thread while holding the listener list's lock. Keyboard
 * edits and the public getText, getCursor and setText all lock the box itself, so they never
 * interleave. NMJ answers are rebuilt on every call from copies of the libraries, so media added
 * to a library later shows up in later answers.
 */
public final class SetTopBox {
    /** Key codes that the keyboard screen sends (KeyCode*ClickListener). */
    static final int KEY_ENTER = 66;
    static final int KEY_DEL = 67;
    static final int KEY_CAPS = 143;
    static final int KEY_RETURN = 263;
    static final int KEY_UP = 280;
    static final int KEY_DOWN = 281;
    static final int KEY_LEFT = 282;
    static final int KEY_RIGHT = 283;

    /** Authority of the device URI "settopbox://id". */
    public final String id;
    public final String name;

    /** Keys pressed on the KEYPAD service, in order. */
    public final List<KeypadKey> keys = Collections.synchronizedList(new ArrayList<KeypadKey>());
    /** Keys pressed on the NMT keypad, in order. */
    public final List<NmtKey> nmtKeys = Collections.synchronizedList(new ArrayList<NmtKey>());

    /** While false, getText and setText fail with InactiveRemoteException; RETURN clears it. */
    public volatile boolean textFieldActive = true;
    private final StringBuilder text = new StringBuilder();
    private int cursor;
    private boolean caps;
    /** Texts confirmed with ENTER. */
    public final List<String> submitted = Collections.synchronizedList(new ArrayList<String>());

    public volatile PowerState powerState = PowerState.ON;

    private final Map<String, Library> libraries = new LinkedHashMap<>();

    final KeypadService keypad = new Keypad();
    final TextEditor keyboard = new Keyboard();
    final PlayerService power = new Power();
    final MediaCallback nmtKeypad = new NmtKeypad();
    final MediaLibraryService nmj = new Nmj();

    private final List<EventCallback> keyListeners = new ArrayList<>();
    private final List<StateListener3> powerListeners = new ArrayList<>();

    public SetTopBox(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public final synchronized String getText() {
        return text.toString();
    }

    public final synchronized int getCursor() {
        return cursor;
    }

    /** Puts text in the box's text field, cursor at its end, and makes the field active. */
    public final synchronized void setText(String value) {
        text.setLength(0);
        text.append(value);
        cursor = text.length();
        textFieldActive = true;
    }

    /** The NMJ library of the given name, made empty on first use; fill its lists to give it media. */
    public final synchronized Library library(String db) {
        Library library = libraries.get(db);
        if (library == null) {
            library = new Library();
            libraries.put(db, library);
        }
        return library;
    }

    /**
     * An NMJ library. Album ids are AlbumInfo.id; a song's id is its album id * 1000 + its
     * position (from 1) in the album; a video's id is its key in videos; a photo's id is PhotoInfo.id.
     * An album's songs are by the album's artist.
     */
    public static final class Library {
        public final List<AlbumInfo> albums = Collections.synchronizedList(new ArrayList<AlbumInfo>());
        public final Map<String, VideoDetails> videos = Collections.synchronizedMap(new LinkedHashMap<String, VideoDetails>());
        public final List<PhotoInfo> photos = Collections.synchronizedList(new ArrayList<PhotoInfo>());
        /** Counts of "rescan all" and "update all" requests. */
        public int rescans;
        public int updates;
    }

    static ServiceInfo2 serviceInfo(String uid, InterfaceType type, String name) {
        return ServiceInfo2.newBuilder()
                .setServiceUid(uid)
                .setServiceType(type)
                .setName(name)
                .setDescription(name + " (set-top box stand-in)")
                .setVersion(VersionInfo.newBuilder().setMajor(1))
                .build();
    }

    final class Keypad implements KeypadService {
        @Override
        public final void subscribe(EventCallback listener) {
            synchronized (keyListeners) {
                keyListeners.add(listener);
            }
        }

        @Override
        public final void pressKey(KeypadKey key) {
            // The key is only recorded and passed to subscribers; nothing else acts on it.
            keys.add(key);
            synchronized (keyListeners) {
                for (EventCallback listener : keyListeners) {
                    listener.onEvent(key);
                }
            }
        }

        @Override
        public final void unsubscribe(EventCallback listener) {
            synchronized (keyListeners) {
                keyListeners.remove(listener);
            }
        }

        @Override
        public final ServiceInfo2 getServiceInfo() {
            return serviceInfo("keypad", InterfaceType.KEYPAD, "Keypad");
        }
    }

    final class Keyboard implements TextEditor {
        @Override
        public final String getText() throws InactiveRemoteException {
            synchronized (SetTopBox.this) {
                checkActive();
                return text.toString();
            }
        }

        @Override
        public final void setText(String value) throws InactiveRemoteException {
            synchronized (SetTopBox.this) {
                checkActive();
                SetTopBox.this.setText(value);
            }
        }

        /** A key event: a non-zero charCode types that character, keyCode edits or moves the cursor. */
        @Override
        public final void setSelection(Integer charCode, Integer keyCode) {
            synchronized (SetTopBox.this) {
                if (!textFieldActive) {
                    return;
                }
                if (charCode.intValue() != 0) {
                    String typed = String.valueOf((char) charCode.intValue());
                    text.insert(cursor, caps ? typed.toUpperCase(Locale.ROOT) : typed);
                    cursor++;
                }
                switch (keyCode.intValue()) {
                    case KEY_LEFT:
                        cursor = Math.max(0, cursor - 1);
                        break;
                    case KEY_RIGHT:
                        cursor = Math.min(text.length(), cursor + 1);
                        break;
                    case KEY_UP:
                        cursor = 0;
                        break;
                    case KEY_DOWN:
                        cursor = text.length();
                        break;
                    case KEY_DEL:
                        if (cursor > 0) {
                            text.deleteCharAt(--cursor);
                        }
                        break;
                    case KEY_CAPS:
                        caps = !caps;
                        break;
                    case KEY_ENTER:
                        submitted.add(text.toString());
                        break;
                    case KEY_RETURN:
                        textFieldActive = false;
                        break;
                    default:
                        break;
                }
            }
        }

        private void checkActive() throws InactiveRemoteException {
            if (!textFieldActive) {
                throw new InactiveRemoteException("No text field is active on " + name + ".");
            }
        }

        @Override
        public final ServiceInfo2 getServiceInfo() {
            return serviceInfo("keyboard", InterfaceType.KEYBOARD, "Keyboard");
        }
    }

    final class Power implements PlayerService {
        @Override
        public final void subscribe(StateListener3 listener) {
            synchronized (powerListeners) {
                powerListeners.add(listener);
            }
        }

        /** TOGGLE switches between ON and SLEEP; any other state is taken as sent. */
        @Override
        public final void publish(PowerState state) {
            PowerState next = state;
            if (state == PowerState.TOGGLE) {
                next = powerState == PowerState.ON ? PowerState.SLEEP : PowerState.ON;
            }
            // Only the stored state changes, and subscribers are told the resolved state, so they
            // get ON or SLEEP after a TOGGLE, never TOGGLE itself.
            powerState = next;
            synchronized (powerListeners) {
                for (StateListener3 listener : powerListeners) {
                    listener.onState(next);
                }
            }
        }

        @Override
        public final void unsubscribe(StateListener3 listener) {
            synchronized (powerListeners) {
                powerListeners.remove(listener);
            }
        }

        @Override
        public final ServiceInfo2 getServiceInfo() {
            return serviceInfo("power", InterfaceType.POWER, "Power");
        }
    }

    /**
     * The NMT keypad. The bus has no own type for it, so it takes its device's jukebox type,
     * NMJNAVIGATOR, and is published after the navigator: a lookup by type finds the navigator, and
     * the device's services dialog (which lists no NMJNAVIGATOR) shows no second remote control.
     */
    final class NmtKeypad implements MediaCallback {
        @Override
        public final void setListener(NmtKey key) {
            // An NMT key is only appended to nmtKeys, with no subscribers and no effect on the
            // text field or power state.
            nmtKeys.add(key);
        }

        @Override
        public final ServiceInfo2 getServiceInfo() {
            return serviceInfo("nmtkeypad", InterfaceType.NMJNAVIGATOR, "NMT Keypad");
        }
    }

    /**
     * The NMJ navigator over the given libraries. The interface's method names are the app's; each
     * comment names the request of NavigatorRequestHandler it answers.
     */
    final class Nmj implements MediaLibraryService {
        /** GetMediaTypes: the types the library holds. */
        @Override
        public final List<MediaType> getGenres(String db) {
            Library library = library(db);
            List<MediaType> types = new ArrayList<>();
            if (!library.albums.isEmpty()) {
                types.add(MediaType.AUDIO);
            }
            if (!library.videos.isEmpty()) {
                types.add(MediaType.VIDEO);
            }
            if (!library.photos.isEmpty()) {
                types.add(MediaType.PHOTO);
            }
            return types;
        }

        /** GetFilters. */
        @Override
        public final List<MediaField> getFields(String db, MediaType mediaType) {
            switch (mediaType) {
                case AUDIO:
                    return listOf(MediaField.ALBUM, MediaField.ARTIST, MediaField.YEAR);
                case VIDEO:
                    return listOf(MediaField.GENRE, MediaField.DIRECTOR, MediaField.CAST);
                case PHOTO:
                    return listOf(MediaField.DATE);
                default:
                    return new ArrayList<>();
            }
        }

        /** GetCategories: the distinct values of the field among the items of the type. */
        @Override
        public final List<MediaCategory> getItemsByField(String db, MediaType mediaType, MediaField field) {
            Map<String, String> categories = new LinkedHashMap<>();
            Library library = library(db);
            if (mediaType == MediaType.AUDIO) {
                for (AlbumInfo album : snapshot(library.albums)) {
                    if (field == MediaField.ALBUM) {
                        categories.put("" + album.getId(), album.getTitle());
                    } else if (field == MediaField.ARTIST) {
                        categories.put(album.getArtist(), album.getArtist());
                    } else if (field == MediaField.YEAR) {
                        categories.put("" + album.getYear(), "" + album.getYear());
                    }
                }
            } else if (mediaType == MediaType.VIDEO) {
                for (VideoDetails video : snapshot(library.videos.values())) {
                    for (String value : videoValues(video, field)) {
                        categories.put(value, value);
                    }
                    if (field == MediaField.GENRE) {
                        for (MediaCategory genre : video.getGenresList()) {
                            categories.put(genre.getId(), genre.getName());
                        }
                    }
                }
            } else if (mediaType == MediaType.PHOTO && field == MediaField.DATE) {
                for (PhotoInfo photo : snapshot(library.photos)) {
                    categories.put(photo.getDate(), photo.getDate());
                }
            }
            List<MediaCategory> result = new ArrayList<>();
            for (Map.Entry<String, String> entry : categories.entrySet()) {
                result.add(MediaCategory.newBuilder().setId(entry.getKey()).setName(entry.getValue()).build());
            }
            return result;
        }

        /** GetAlbums. */
        @Override
        public final List<Album> getAlbumsByField(String db, MediaField field, String categoryId) {
            List<Album> result = new ArrayList<>();
            for (AlbumInfo album : snapshot(library(db).albums)) {
                if (albumMatches(album, field, categoryId)) {
                    result.add(toAlbum(album));
                }
            }
            return result;
        }

        /** GetAlbumsByArtist: the keyword is found in the artist, ignoring case. */
        @Override
        public final List<Album> getAlbumsByArtist(String db, String keyword) {
            List<Album> result = new ArrayList<>();
            for (AlbumInfo album : snapshot(library(db).albums)) {
                if (contains(album.getArtist(), keyword)) {
                    result.add(toAlbum(album));
                }
            }
            return result;
        }

        /** GetAlbumInfo. */
        @Override
        public final AlbumInfo getAlbum(String db, Integer id) {
            for (AlbumInfo album : snapshot(library(db).albums)) {
                if (album.getId() == id.intValue()) {
                    return album;
                }
            }
            throw new ServiceException("No album " + id + " in " + db + ".");
        }

        /** GetSongs: the songs of the albums that match. */
        @Override
        public final List<Song> getSongsByField(String db, MediaField field, String categoryId) {
            List<Song> result = new ArrayList<>();
            for (AlbumInfo album : snapshot(library(db).albums)) {
                if (albumMatches(album, field, categoryId)) {
                    for (int i = 0; i < album.getSongsCount(); i++) {
                        result.add(toSong(album, i));
                    }
                }
            }
            return result;
        }

        /** GetSongsByTitle: the keyword is found in the title, ignoring case. */
        @Override
        public final List<Song> getSongsByArtist(String db, String keyword) {
            List<Song> result = new ArrayList<>();
            for (AlbumInfo album : snapshot(library(db).albums)) {
                for (int i = 0; i < album.getSongsCount(); i++) {
                    if (contains(album.getSongs(i).getTitle(), keyword)) {
                        result.add(toSong(album, i));
                    }
                }
            }
            return result;
        }

        /** GetSongInfo. */
        @Override
        public final SongInfo getSong(String db, Integer id) {
            AlbumInfo album = getAlbum(db, Integer.valueOf(id.intValue() / 1000));
            int index = id.intValue() % 1000 - 1;
            if (index < 0 || index >= album.getSongsCount()) {
                throw new ServiceException("No song " + id + " in " + db + ".");
            }
            return album.getSongs(index);
        }

        /** RescanAll. */
        @Override
        public final void deleteLibrary(String db) {
            // Only counts the request; no library content is rescanned, removed or changed.
            library(db).rescans++;
        }

        /** GetPhotoInfo. */
        @Override
        public final PhotoInfo getArtist(String db, Integer id) {
            for (PhotoInfo photo : snapshot(library(db).photos)) {
                if (photo.getId() == id.intValue()) {
                    return photo;
                }
            }
            throw new ServiceException("No photo " + id + " in " + db + ".");
        }

        /** GetVideos. */
        @Override
        public final List<Video> getArtistsByField(String db, MediaField field, String categoryId) {
            List<Video> result = new ArrayList<>();
            for (Map.Entry<String, VideoDetails> entry : snapshot(library(db).videos.entrySet())) {
                VideoDetails video = entry.getValue();
                boolean matches = videoValues(video, field).contains(categoryId);
                if (field == MediaField.GENRE) {
                    for (MediaCategory genre : video.getGenresList()) {
                        matches |= genre.getId().equals(categoryId);
                    }
                }
                if (matches) {
                    result.add(toVideo(entry.getKey(), video));
                }
            }
            return result;
        }

        /** GetVideosByTitle. */
        @Override
        public final List<Video> getArtistsByName(String db, String keyword) {
            return videosWith(db, MediaField.MOVIE, keyword);
        }

        /** UpdateAll. */
        @Override
        public final void refreshLibrary(String db) {
            // Only counts the request; the library's albums, videos and photos stay exactly as the
            // caller filled them.
            library(db).updates++;
        }

        /** GetPhotos. */
        @Override
        public final List<Photo> getPlaylistsByField(String db, MediaField field, String categoryId) {
            List<Photo> result = new ArrayList<>();
            for (PhotoInfo photo : snapshot(library(db).photos)) {
                if (field == MediaField.DATE && photo.getDate().equals(categoryId)) {
                    result.add(Photo.newBuilder().setId(photo.getId()).setPath(photo.getTitle()).setThumbnail(photo.getThumbnail()).build());
                }
            }
            return result;
        }

        /** GetVideosByDirector. */
        @Override
        public final List<Video> getPlaylistsByName(String db, String keyword) {
            return videosWith(db, MediaField.DIRECTOR, keyword);
        }

        /** GetVideosByCast. */
        @Override
        public final List<Video> getVideosByName(String db, String keyword) {
            return videosWith(db, MediaField.CAST, keyword);
        }

        /** GetVideoInfo. */
        @Override
        public final VideoDetails getVideo(String db, String id) {
            VideoDetails video = library(db).videos.get(id);
            if (video == null) {
                throw new ServiceException("No video " + id + " in " + db + ".");
            }
            return video;
        }

        @Override
        public final ServiceInfo2 getServiceInfo() {
            return serviceInfo("nmj", InterfaceType.NMJNAVIGATOR, "NMJ Navigator");
        }

        private List<Video> videosWith(String db, MediaField field, String keyword) {
            List<Video> result = new ArrayList<>();
            for (Map.Entry<String, VideoDetails> entry : snapshot(library(db).videos.entrySet())) {
                for (String value : videoValues(entry.getValue(), field)) {
                    if (contains(value, keyword)) {
                        result.add(toVideo(entry.getKey(), entry.getValue()));
                        break;
                    }
                }
            }
            return result;
        }
    }

    static boolean albumMatches(AlbumInfo album, MediaField field, String categoryId) {
        switch (field) {
            case ALBUM:
                return ("" + album.getId()).equals(categoryId);
            case ARTIST:
                return album.getArtist().equals(categoryId);
            case YEAR:
                return ("" + album.getYear()).equals(categoryId);
            default:
                return false;
        }
    }

    /** The title (MOVIE), directors or cast names of a video. */
    static List<String> videoValues(VideoDetails video, MediaField field) {
        List<String> values = new ArrayList<>();
        if (field == MediaField.MOVIE) {
            values.add(video.getTitle());
        } else if (field == MediaField.DIRECTOR) {
            values.addAll(video.getDirectorsList());
        } else if (field == MediaField.CAST) {
            for (Person person : video.getCastsList()) {
                values.add(person.getName());
            }
        }
        return values;
    }

    static Album toAlbum(AlbumInfo album) {
        return Album.newBuilder().setId(album.getId()).setTitle(album.getTitle()).addArtists(album.getArtist()).setThumbnail(album.getPoster()).build();
    }

    static Song toSong(AlbumInfo album, int index) {
        SongInfo song = album.getSongs(index);
        return Song.newBuilder().setId(album.getId() * 1000 + index + 1).setTitle(song.getTitle()).setDuration(song.getDuration()).addArtists(album.getArtist()).build();
    }

    static Video toVideo(String id, VideoDetails video) {
        return Video.newBuilder().setId(id).setTitle(video.getTitle()).setThumbnail(video.getThumbnail()).build();
    }

    static boolean contains(String value, String keyword) {
        return value.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** A copy to iterate while the lists may change (toArray of a synchronized collection holds its lock). */
    static <T> List<T> snapshot(Collection<T> items) {
        return new ArrayList<>(items);
    }

    @SafeVarargs
    static <T> List<T> listOf(T... items) {
        List<T> list = new ArrayList<>();
        Collections.addAll(list, items);
        return list;
    }
}
