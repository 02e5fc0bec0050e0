/*
 * Turns a request-and-reply message channel to a device service into a set of typed media-library
 * calls. Each public query method builds a request payload that nests one operation's start
 * arguments, hands it to the inherited request method, and then checks the reply in three steps:
 * interface, then method, then result branch. It throws ServiceException at the first mismatch,
 * before any result is read. Construction registers a ReplyListener2 that forwards incoming
 * message events to onReply, where they are dropped. NmjClient declares no fields of its own, so
 * any session state lives in ControlSession.
 */
package unnamed;

import java.util.List;

public final class NmjClient extends ControlSession
        implements MediaLibraryService {
    /**
     * Packs the two identifiers into a DeviceAddress and delegates to the private constructor, so
     * both entry paths end in the same super call and listener registration.
     */
    public NmjClient(int deviceId,
                     int serviceId) {
        this(DeviceAddress.newBuilder()
                .setDeviceId(deviceId)
                .setServiceId(serviceId)
                .build());
    }
    /**
     * Passes the address to ControlSession first, as Java requires, and only then registers the
     * listener, so the handler is added to a session already constructed with that address.
     */
    private NmjClient(DeviceAddress deviceAddress) {
        super(deviceAddress);
        // The listener keeps a reference to this client and routes each incoming message event to
        // onReply, which ignores it, so the listener changes nothing on this client.
        addHandler(new ReplyListener2(this));
    }
    // Incoming replies are not processed by this client.
    void onReply(ReplyMessage reply) {}
    /**
     * Asks for the details of one album. The GetAlbumInfo start arguments carry the database name
     * and album id. The reply must name the same operation with its result branch filled, and the
     * single AlbumInfo inside that result is returned.
     */
    @Override
    public final AlbumInfo getAlbum(String db,
            Integer albumId) {
        // Each call starts from a fresh builder from the inherited newRequest; only the payload is
        // set here, so anything else on the request comes from newRequest.
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetAlbumInfo(GetAlbumInfo.newBuilder()
                                .setStartResult(GetAlbumInfoArgs.newBuilder()
                                        .setDb(db)
                                        .setAlbumId(albumId)
                                )
                        )
                )
        );
        // The inherited request method sends the builder and returns the ReplyMessage that the
        // steps below validate.
        ReplyMessage response = request(request);
        // Interface check: the reply payload must hold an NmjNavigator part. A reply carrying only
        // ServiceMetadata, for example, stops here with the interface error.
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // Method check: inside the navigator part, the GetAlbumInfo operation must be present. If
        // the reply named GetFilters instead, the first check passes and this one throws.
        if (!response.getPayload().getNmjNavigator().hasGetAlbumInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        // Type check: the operation must carry its result branch, not just start arguments like
        // the ones this client sent. A reply with GetAlbumInfo present but no result throws here.
        if (!response.getPayload().getNmjNavigator().getGetAlbumInfo()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // The nested result is read only after all three checks pass, so these getters never read
        // a branch the reply was shown not to carry.
        return response.getPayload().getNmjNavigator().getGetAlbumInfo()
            .getResult().getResult();
    }
    /**
     * Sends GetMediaTypes with only the database name and returns the result list of MediaType
     * values, checking the reply in the same order as getAlbum, keyed on GetMediaTypes.
     */
    @Override
    public final List<MediaType> getGenres(String db) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetMediaTypes(GetMediaTypes.newBuilder()
                                .setStartResult(GetMediaTypesArgs.newBuilder()
                                        .setDb(db)
                                )
                        )
                )
        );
        // This class has no catch, retry or timeout handling, so any exception thrown inside
        // request propagates straight to the caller.
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetMediaTypes()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetMediaTypes()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // The list is passed on as the reply holds it: an empty result list passes every check and
        // reaches the caller unchanged.
        return response.getPayload().getNmjNavigator().getGetMediaTypes()
            .getResult().getResultList();
    }
    /**
     * Sends GetFilters for one database and media type and returns the MediaField entries from its
     * result list.
     */
    @Override
    public final List<MediaField> getFields(String db,
            MediaType mediaType) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetFilters(GetFilters.newBuilder()
                                .setStartResult(GetFiltersArgs.newBuilder()
                                        .setDb(db)
                                        .setMediaType(mediaType)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // A reply that names another navigator operation, such as GetMediaTypes, fails here
        // instead of being read as filters.
        if (!response.getPayload().getNmjNavigator().hasGetFilters()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetFilters()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetFilters()
            .getResult().getResultList();
    }
    /**
     * Sends GetCategories with the database, media type and filter field, and returns the
     * MediaCategory list. The mediaType and filter arguments have the element types that getGenres
     * and getFields return.
     */
    @Override
    public final List<MediaCategory> getItemsByField(String db,
            MediaType mediaType,
            MediaField filter) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetCategories(GetCategories.newBuilder()
                                .setStartResult(GetCategoriesArgs.newBuilder()
                                        .setDb(db)
                                        .setMediaType(mediaType)
                                        .setFilter(filter)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // The operation name is the only thing matched against the request; the reply is never
        // compared with the filter or media type that were sent.
        if (!response.getPayload().getNmjNavigator().hasGetCategories()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetCategories()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetCategories()
            .getResult().getResultList();
    }
    /**
     * Sends GetAlbums with the database, filter field and a category id string, and returns the
     * Album list from the result.
     */
    @Override
    public final List<Album> getAlbumsByField(String db,
            MediaField filter,
            String categoryId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetAlbums(GetAlbums.newBuilder()
                                .setStartResult(GetAlbumsArgs.newBuilder()
                                        .setDb(db)
                                        .setFilter(filter)
                                        .setCategoryId(categoryId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetAlbums()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetAlbums()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetAlbums()
            .getResult().getResultList();
    }
    /**
     * Sends GetAlbumsByArtist with the database and a keyword and returns the Album list. The
     * keyword is passed through as given, with no trimming or case change in this method.
     */
    @Override
    public final List<Album> getAlbumsByArtist(String db, String keyword) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetAlbumsByArtist(GetAlbumsByArtist.newBuilder()
                                .setStartResult(GetAlbumsByArtistArgs
                                        .newBuilder()
                                        .setDb(db)
                                        .setKeyword(keyword)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // As elsewhere, only the operation is matched; the returned albums are not checked against
        // the keyword.
        if (!response.getPayload().getNmjNavigator().hasGetAlbumsByArtist()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetAlbumsByArtist()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetAlbumsByArtist()
            .getResult().getResultList();
    }
    /**
     * Sends GetSongInfo for one numeric id and returns the single SongInfo inside the result. This
     * is the same single-value shape as getAlbum, not a list.
     */
    @Override
    public final SongInfo getSong(String db,
            Integer id) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetSongInfo(GetSongInfo.newBuilder()
                                .setStartResult(GetSongInfoArgs.newBuilder()
                                        .setDb(db)
                                        .setId(id)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetSongInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetSongInfo()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetSongInfo()
            .getResult().getResult();
    }
    /**
     * Sends GetSongs with the database, filter field and category id, and returns the Song list.
     * The argument set matches getAlbumsByField; only the navigator operation differs.
     */
    @Override
    public final List<Song> getSongsByField(String db,
            MediaField filter,
            String categoryId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetSongs(GetSongs.newBuilder()
                                .setStartResult(GetSongsArgs.newBuilder()
                                        .setDb(db)
                                        .setFilter(filter)
                                        .setCategoryId(categoryId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetSongs()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetSongs()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetSongs()
            .getResult().getResultList();
    }
    /**
     * The operation sent is GetSongsByTitle, carrying the keyword, and the checks below require
     * GetSongsByTitle in the reply. The returned Song list is whatever that operation's result
     * holds.
     */
    @Override
    public final List<Song> getSongsByArtist(String db,
            String keyword) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetSongsByTitle(GetSongsByTitle.newBuilder()
                                .setStartResult(GetSongsByTitleArgs.newBuilder()
                                        .setDb(db)
                                        .setKeyword(keyword)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // The reply must name GetSongsByTitle, the same operation set in the request above.
        if (!response.getPayload().getNmjNavigator().hasGetSongsByTitle()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetSongsByTitle()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetSongsByTitle()
            .getResult().getResultList();
    }
    /**
     * Sends RescanAll for the database. Nothing is returned: the reply passes through the same
     * three checks and is then dropped, so a normal return means only that a RescanAll result came
     * back.
     */
    @Override
    public final void deleteLibrary(String db) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setRescanAll(RescanAll.newBuilder()
                                .setStartResult(RescanAllArgs.newBuilder()
                                        .setDb(db)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasRescanAll()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        // The result's fields are never read; its presence alone counts as success.
        if (!response.getPayload().getNmjNavigator().getRescanAll()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
    }
    /**
     * Sends GetPhotoInfo with the photoId argument and returns the single PhotoInfo inside the
     * result. The reply checks below are keyed on GetPhotoInfo.
     */
    @Override
    public final PhotoInfo getArtist(String db,
            Integer photoId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetPhotoInfo(GetPhotoInfo.newBuilder()
                                .setStartResult(GetPhotoInfoArgs.newBuilder()
                                        .setDb(db)
                                        .setPhotoId(photoId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetPhotoInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetPhotoInfo()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetPhotoInfo()
            .getResult().getResult();
    }
    /**
     * Sends GetVideos with the database, filter field and category id, and returns the Video list
     * from the result.
     */
    @Override
    public final List<Video> getArtistsByField(String db,
            MediaField filter,
            String categoryId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetVideos(GetVideos.newBuilder()
                                .setStartResult(GetVideosArgs.newBuilder()
                                        .setDb(db)
                                        .setFilter(filter)
                                        .setCategoryId(categoryId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetVideos()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetVideos()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetVideos()
            .getResult().getResultList();
    }
    /**
     * Sends GetVideosByTitle with the database and keyword and returns the operation's Video list.
     */
    @Override
    public final List<Video> getArtistsByName(String db,
            String keyword) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetVideosByTitle(GetVideosByTitle.newBuilder()
                                .setStartResult(GetVideosByTitleArgs.newBuilder()
                                        .setDb(db)
                                        .setKeyword(keyword)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        // A reply naming GetVideosByDirector or GetVideosByCast, the operations used by the other
        // keyword methods, fails here.
        if (!response.getPayload().getNmjNavigator().hasGetVideosByTitle()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetVideosByTitle()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetVideosByTitle()
            .getResult().getResultList();
    }
    /**
     * Sends UpdateAll for the database and returns nothing once the reply passes the three checks.
     * Like deleteLibrary, it never reads the result; the two differ only in the operation sent,
     * UpdateAll here and RescanAll there.
     */
    @Override
    public final void refreshLibrary(String db) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setUpdateAll(UpdateAll.newBuilder()
                                .setStartResult(UpdateAllArgs.newBuilder()
                                        .setDb(db)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasUpdateAll()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getUpdateAll()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
    }
    /**
     * Sends GetPhotos with the database, filter field and category id, and returns a Photo list.
     * It is the only method here that returns Photo elements.
     */
    @Override
    public final List<Photo> getPlaylistsByField(String db,
            MediaField filter,
            String categoryId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetPhotos(GetPhotos.newBuilder()
                                .setStartResult(GetPhotosArgs.newBuilder()
                                        .setDb(db)
                                        .setFilter(filter)
                                        .setCategoryId(categoryId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetPhotos()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetPhotos()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetPhotos()
            .getResult().getResultList();
    }
    /**
     * Sends GetVideosByDirector with the keyword. The reply must name that operation, and its
     * Video list is returned.
     */
    @Override
    public final List<Video> getPlaylistsByName(String db, String keyword) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetVideosByDirector(GetVideosByDirector.newBuilder()
                                .setStartResult(GetVideosByDirectorArgs
                                        .newBuilder()
                                        .setDb(db)
                                        .setKeyword(keyword)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetVideosByDirector()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetVideosByDirector()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator()
            .getGetVideosByDirector().getResult().getResultList();
    }
    /**
     * Sends GetVideosByCast with the keyword and returns its Video list. getArtistsByName,
     * getPlaylistsByName and this method all take a keyword and return Video lists; they differ
     * only in the operation they name.
     */
    @Override
    public final List<Video> getVideosByName(String db, String keyword) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetVideosByCast(GetVideosByCast.newBuilder()
                                .setStartResult(GetVideosByCastArgs.newBuilder()
                                        .setDb(db)
                                        .setKeyword(keyword)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetVideosByCast()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        // Type check on GetVideosByCast: without its result branch the call throws instead of
        // returning an empty list.
        if (!response.getPayload().getNmjNavigator().getGetVideosByCast()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetVideosByCast()
            .getResult().getResultList();
    }
    /**
     * Sends GetVideoInfo keyed by a String videoId, unlike the Integer ids used by getAlbum,
     * getSong and getArtist. It returns the single VideoDetails from the result.
     */
    @Override
    public final VideoDetails getVideo(String db, String videoId) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setNmjNavigator(NmjNavigator.newBuilder()
                        .setGetVideoInfo(GetVideoInfo.newBuilder()
                                .setStartResult(GetVideoInfoArgs.newBuilder()
                                        .setDb(db)
                                        .setVideoId(videoId)
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        if (!response.getPayload().hasNmjNavigator()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getNmjNavigator().hasGetVideoInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getNmjNavigator().getGetVideoInfo()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        return response.getPayload().getNmjNavigator().getGetVideoInfo()
            .getResult().getResult();
    }
    /**
     * The only call outside the navigator: it sends GetServiceInfo under ServiceMetadata with an
     * empty start message and no db argument. Its interface check therefore tests
     * hasServiceMetadata, not hasNmjNavigator.
     */
    @Override
    public final ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(Payload.newBuilder()
                .setServiceMetadata(ServiceMetadata.newBuilder()
                        .setGetServiceInfo(GetServiceInfo.newBuilder()
                                .setStartResult(
                                        GetServiceInfoStartResult.newBuilder()
                                )
                        )
                )
        );
        ReplyMessage response = request(request);
        // A reply holding only an NmjNavigator part, the part every other method expects, fails
        // this check.
        if (!response.getPayload().hasServiceMetadata()) {
            throw new ServiceException("Incorrect Interface in reply.");
        }
        if (!response.getPayload().getServiceMetadata().hasGetServiceInfo()) {
            throw new ServiceException("Incorrect Method in reply.");
        }
        if (!response.getPayload().getServiceMetadata().getGetServiceInfo()
                .hasResult()) {
            throw new ServiceException("Incorrect Method Type in reply.");
        }
        // Returns the ServiceInfo2 nested in the result once all three checks have passed.
        return response.getPayload().getServiceMetadata().getGetServiceInfo()
            .getResult().getResult();
    }
}
