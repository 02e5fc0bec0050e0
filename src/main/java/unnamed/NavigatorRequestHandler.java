/*
 * Dispatches an incoming ReplyMessage by checking which part of its payload is set. A
 * service-metadata request is answered with repository.getServiceInfo(). A navigator request goes
 * through a fixed chain of eighteen checks, each mapping one sub-request kind to one
 * MediaLibraryService call. Every branch requires a start result, reads db and its own keys from
 * it, calls the repository, and wraps the return value in the matching result type under the same
 * sub-request name. The only state held is the repository, set once in the constructor. The reply
 * envelope comes from ControlMessages.buildReply and leaves through the inherited send.
 */
package unnamed;

import java.util.List;

/**
 * Routes one ReplyMessage to the MediaLibraryService call named in its payload and sends one reply built
 * from that request. Any request it cannot route ends in a ServiceException, and no reply is sent.
 */
public final class NavigatorRequestHandler extends ServiceRequestHandler {
    /**
     * Library backend that every navigator branch queries or changes, and the source of the
     * service info. It is final, so one handler always talks to the same repository.
     */
    private final MediaLibraryService repository;

    /**
     * Keeps the repository for handleRequest. The dispatcher goes only to the
     * ServiceRequestHandler constructor and is not stored in this class.
     */
    public NavigatorRequestHandler(MediaLibraryService repository, Service dispatcher) {
        super(dispatcher);

        this.repository = repository;
    }

    /**
     * Exactly one branch runs per call, and the order of the checks decides which one. Service
     * metadata is tested before the navigator. Inside the navigator, the first set sub-request in
     * the order below wins, so a navigator with both GetAlbums and GetSongs set is answered only
     * as GetAlbums. A missing start result throws before the repository is touched. In every
     * branch the repository call runs before send, so an exception from the repository also leaves
     * the request without a reply. A payload with neither part set ends in "Unknown interface",
     * and a navigator with none of the eighteen sub-requests ends in "Unknown method".
     */
    @Override
    protected final void handleRequest(ReplyMessage request) {
        // Because this test comes first, a payload carrying both service metadata and a navigator
        // is handled only as a service-info request, and the navigator part is ignored.
        if (request.getPayload().hasServiceMetadata()) {
            // GetServiceInfo is the only call accepted under service metadata. Anything else there
            // throws with the same "Unknown method" text used for an unrecognised navigator call,
            // so the message alone does not show which interface was involved.
            if (!request.getPayload().getServiceMetadata().hasGetServiceInfo())
                throw new ServiceException("Unknown method");

            // Check if we have this type of method invocation
            if (!request.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
                throw new ServiceException("Unknown method type");

            // No arguments are read from the request here: the start result only has to exist. The
            // reply carries whatever repository.getServiceInfo() returns, wrapped as Payload, then
            // ServiceMetadata, then GetServiceInfo, then GetServiceInfoResult.
            send(ControlMessages.buildReply(request)
                         .setPayload(Payload.newBuilder()
                                             .setServiceMetadata(ServiceMetadata.newBuilder()
                                                                         .setGetServiceInfo(GetServiceInfo.newBuilder()
                                                                                                    .setResult(GetServiceInfoResult.newBuilder()
                                                                                                                       .setResult(repository.getServiceInfo()))))));
        } else if (request.getPayload().hasNmjNavigator()) {
            // Start of the navigator chain. GetMediaTypes is tested first, so it takes priority
            // over every other sub-request that might also be set. Adding a new sub-request means
            // adding a branch before the final "Unknown method" else, at whatever priority it
            // should have.
            if (request.getPayload().getNmjNavigator().hasGetMediaTypes()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetMediaTypes().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Media types depend only on db. The list from repository.getGenres goes into the
                // result with addAllResult, and send is reached whatever its length, so an empty
                // library still gets a reply, just one with no entries.
                List<MediaType> mediaTypes = repository.getGenres(request.getPayload().getNmjNavigator().getGetMediaTypes().getStartResult().getDb());

                // The reply nests Payload, then NmjNavigator, then GetMediaTypes, then
                // GetMediaTypesResult. This mirrors the path the request was read from, so the
                // reply names the same sub-request kind that was asked for.
                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetMediaTypes(GetMediaTypes.newBuilder()
                                                                                                    .setResult(GetMediaTypesResult.newBuilder()
                                                                                                                       .addAllResult(mediaTypes))))));
            } else if (request.getPayload().getNmjNavigator().hasGetFilters()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetFilters().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Filters take two keys from the same start result, db and media type, in that
                // order. For example, a start result with db D and media type T is answered with
                // the list from repository.getFields(D, T).
                List<MediaField> filters = repository.getFields(request.getPayload().getNmjNavigator().getGetFilters().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetFilters().getStartResult().getMediaType());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetFilters(GetFilters.newBuilder()
                                                                                                 .setResult(GetFiltersResult.newBuilder()
                                                                                                                    .addAllResult(filters))))));
            } else if (request.getPayload().getNmjNavigator().hasGetCategories()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetCategories().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Categories need three keys, passed to getItemsByField in this order: db, media
                // type and filter. Swapping any two would query a different grouping without any
                // error at this level.
                List<MediaCategory> categories = repository.getItemsByField(request.getPayload().getNmjNavigator().getGetCategories().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetCategories().getStartResult().getMediaType(), request.getPayload().getNmjNavigator().getGetCategories().getStartResult().getFilter());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetCategories(GetCategories.newBuilder()
                                                                                                    .setResult(GetCategoriesResult.newBuilder()
                                                                                                                       .addAllResult(categories))))));
            } else if (request.getPayload().getNmjNavigator().hasGetAlbums()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetAlbums().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Albums for one category: db, filter and categoryId go to getAlbumsByField in
                // that order. The Album list it returns becomes GetAlbumsResult; for example,
                // filter F with categoryId 7 lists the albums the repository files under F and 7.
                List<Album> albums = repository.getAlbumsByField(request.getPayload().getNmjNavigator().getGetAlbums().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetAlbums().getStartResult().getFilter(), request.getPayload().getNmjNavigator().getGetAlbums().getStartResult().getCategoryId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetAlbums(GetAlbums.newBuilder()
                                                                                                .setResult(GetAlbumsResult.newBuilder()
                                                                                                                   .addAllResult(albums))))));
            } else if (request.getPayload().getNmjNavigator().hasGetAlbumsByArtist()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetAlbumsByArtist().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // The artist search reads only db and keyword. The keyword reaches
                // getAlbumsByArtist unchanged, so any matching rules, such as case or partial
                // matches, are decided inside that method.
                List<Album> albums = repository.getAlbumsByArtist(request.getPayload().getNmjNavigator().getGetAlbumsByArtist().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetAlbumsByArtist().getStartResult().getKeyword());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetAlbumsByArtist(GetAlbumsByArtist.newBuilder()
                                                                                                        .setResult(GetAlbumsByArtistResult.newBuilder()
                                                                                                                           .addAllResult(albums))))));
            } else if (request.getPayload().getNmjNavigator().hasGetAlbumInfo()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetAlbumInfo().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Single-album lookup, keyed by db and albumId. Unlike the list branches, this
                // reply uses setResult with one AlbumInfo rather than addAllResult.
                AlbumInfo album = repository.getAlbum(request.getPayload().getNmjNavigator().getGetAlbumInfo().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetAlbumInfo().getStartResult().getAlbumId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetAlbumInfo(GetAlbumInfo.newBuilder()
                                                                                                   .setResult(GetAlbumInfoResult.newBuilder()
                                                                                                                      .setResult(album))))));
            } else if (request.getPayload().getNmjNavigator().hasGetSongs()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetSongs().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Songs for a category use the same db, filter, categoryId order as albums, this
                // time through getSongsByField.
                List<Song> songs = repository.getSongsByField(request.getPayload().getNmjNavigator().getGetSongs().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetSongs().getStartResult().getFilter(), request.getPayload().getNmjNavigator().getGetSongs().getStartResult().getCategoryId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetSongs(GetSongs.newBuilder()
                                                                                               .setResult(GetSongsResult.newBuilder()
                                                                                                                  .addAllResult(songs))))));
            } else if (request.getPayload().getNmjNavigator().hasGetSongsByTitle()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetSongsByTitle().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // This GetSongsByTitle branch is served by repository.getSongsByArtist, called
                // with db and the keyword unchanged. The songs returned are whatever that method
                // matches for the keyword.
                List<Song> songs = repository.getSongsByArtist(request.getPayload().getNmjNavigator().getGetSongsByTitle().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetSongsByTitle().getStartResult().getKeyword());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetSongsByTitle(GetSongsByTitle.newBuilder()
                                                                                                      .setResult(GetSongsByTitleResult.newBuilder()
                                                                                                                         .addAllResult(songs))))));
            } else if (request.getPayload().getNmjNavigator().hasGetSongInfo()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetSongInfo().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Song detail is keyed by the start result's field named id, not a songId. The
                // reply holds the single SongInfo returned for that id.
                SongInfo song = repository.getSong(request.getPayload().getNmjNavigator().getGetSongInfo().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetSongInfo().getStartResult().getId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetSongInfo(GetSongInfo.newBuilder()
                                                                                                  .setResult(GetSongInfoResult.newBuilder()
                                                                                                                     .setResult(song))))));
            } else if (request.getPayload().getNmjNavigator().hasGetVideos()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetVideos().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetVideos gets its Video list from repository.getArtistsByField, called with db,
                // filter and categoryId in that order, and sends it as GetVideosResult.
                List<Video> videos = repository.getArtistsByField(request.getPayload().getNmjNavigator().getGetVideos().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetVideos().getStartResult().getFilter(), request.getPayload().getNmjNavigator().getGetVideos().getStartResult().getCategoryId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetVideos(GetVideos.newBuilder()
                                                                                                .setResult(GetVideosResult.newBuilder()
                                                                                                                   .addAllResult(videos))))));
            } else if (request.getPayload().getNmjNavigator().hasGetVideosByTitle()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetVideosByTitle().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetVideosByTitle calls repository.getArtistsByName with db and the keyword, and
                // returns the Video list from that call.
                List<Video> videos = repository.getArtistsByName(request.getPayload().getNmjNavigator().getGetVideosByTitle().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetVideosByTitle().getStartResult().getKeyword());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetVideosByTitle(GetVideosByTitle.newBuilder()
                                                                                                       .setResult(GetVideosByTitleResult.newBuilder()
                                                                                                                          .addAllResult(videos))))));
            } else if (request.getPayload().getNmjNavigator().hasGetVideosByDirector()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetVideosByDirector().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetVideosByDirector calls repository.getPlaylistsByName with db and the keyword.
                // The Video list it returns becomes GetVideosByDirectorResult.
                List<Video> videos = repository.getPlaylistsByName(request.getPayload().getNmjNavigator().getGetVideosByDirector().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetVideosByDirector().getStartResult().getKeyword());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetVideosByDirector(GetVideosByDirector.newBuilder()
                                                                                                         .setResult(GetVideosByDirectorResult.newBuilder()
                                                                                                                            .addAllResult(videos))))));
            } else if (request.getPayload().getNmjNavigator().hasGetVideosByCast()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetVideosByCast().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetVideosByCast calls repository.getVideosByName with db and the keyword.
                List<Video> videos = repository.getVideosByName(request.getPayload().getNmjNavigator().getGetVideosByCast().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetVideosByCast().getStartResult().getKeyword());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetVideosByCast(GetVideosByCast.newBuilder()
                                                                                                      .setResult(GetVideosByCastResult.newBuilder()
                                                                                                                         .addAllResult(videos))))));
            } else if (request.getPayload().getNmjNavigator().hasGetVideoInfo()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetVideoInfo().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Video detail is keyed by db and videoId, and the single VideoDetails goes into
                // the result through setResult.
                VideoDetails video = repository.getVideo(request.getPayload().getNmjNavigator().getGetVideoInfo().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetVideoInfo().getStartResult().getVideoId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetVideoInfo(GetVideoInfo.newBuilder()
                                                                                                   .setResult(GetVideoInfoResult.newBuilder()
                                                                                                                      .setResult(video))))));
            } else if (request.getPayload().getNmjNavigator().hasGetPhotos()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetPhotos().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetPhotos gets its Photo list from repository.getPlaylistsByField, called with
                // db, filter and categoryId in that order.
                List<Photo> photos = repository.getPlaylistsByField(request.getPayload().getNmjNavigator().getGetPhotos().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetPhotos().getStartResult().getFilter(), request.getPayload().getNmjNavigator().getGetPhotos().getStartResult().getCategoryId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetPhotos(GetPhotos.newBuilder()
                                                                                                .setResult(GetPhotosResult.newBuilder()
                                                                                                                   .addAllResult(photos))))));
            } else if (request.getPayload().getNmjNavigator().hasGetPhotoInfo()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getGetPhotoInfo().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // GetPhotoInfo calls repository.getArtist with db and photoId, and sends the
                // single PhotoInfo it returns.
                PhotoInfo photo = repository.getArtist(request.getPayload().getNmjNavigator().getGetPhotoInfo().getStartResult().getDb(), request.getPayload().getNmjNavigator().getGetPhotoInfo().getStartResult().getPhotoId());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setGetPhotoInfo(GetPhotoInfo.newBuilder()
                                                                                                   .setResult(GetPhotoInfoResult.newBuilder()
                                                                                                                      .setResult(photo))))));
            } else if (request.getPayload().getNmjNavigator().hasRescanAll()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getRescanAll().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Only db is read here. deleteLibrary returns nothing to forward, and the empty
                // RescanAllResult is sent only after it returns. A reply therefore means the call
                // finished without throwing.
                repository.deleteLibrary(request.getPayload().getNmjNavigator().getRescanAll().getStartResult().getDb());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setRescanAll(RescanAll.newBuilder()
                                                                                                .setResult(RescanAllResult.newBuilder())))));
            } else if (request.getPayload().getNmjNavigator().hasUpdateAll()) {
                // Check if we have this type of method invocation
                if (!request.getPayload().getNmjNavigator().getUpdateAll().hasStartResult())
                    throw new ServiceException("Unknown method type");

                // Works the same way as RescanAll but calls refreshLibrary. The empty
                // UpdateAllResult is sent only once that call has returned.
                repository.refreshLibrary(request.getPayload().getNmjNavigator().getUpdateAll().getStartResult().getDb());

                send(ControlMessages.buildReply(request)
                             .setPayload(Payload.newBuilder()
                                                 .setNmjNavigator(NmjNavigator.newBuilder()
                                                                          .setUpdateAll(UpdateAll.newBuilder()
                                                                                                .setResult(UpdateAllResult.newBuilder())))));
            } else
                throw new ServiceException("Unknown method");
        } else
            throw new ServiceException("Unknown interface");
    }
}
