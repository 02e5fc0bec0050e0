/*
 * Binds a loaded service descriptor to the static lookup fields of MediaServiceDispatching when
 * the initialization callback runs. The descriptor is stored in MediaServiceDispatching.registry
 * first, and every later lookup reads its services or children by fixed position. Service 0 has
 * eighteen children, one per action. Each action has a child at index 0 bound with Db plus its
 * inputs, and a child at index 1 bound with its result names. Services 1 through 10 are each bound
 * with a list of field names. Nothing checks the layout, so the descriptor's ordering must match
 * every index written here.
 */
package unnamed;

/**
 * Holds no instance state, so all of its effects are writes to static fields of
 * MediaServiceDispatching. Running it a second time replaces every handle and binding with ones
 * taken from the newer descriptor.
 */
final class MediaServiceBootstrap implements InitCallback {

    @Override
    public final InitResult initialize(FileDescriptor fileDescriptor) {

        // The descriptor is published on MediaServiceDispatching before any other step. The
        // remaining steps read services through getRegistry() rather than through the parameter.
        MediaServiceDispatching.registry = fileDescriptor;

        // Service 0 is the parent of all eighteen actions bound below through
        // mediaServiceHandle.getChildren().
        MediaServiceDispatching.mediaServiceHandle = MediaServiceDispatching.getRegistry().getServices().get(0);
        // The eighteen names line up with the child indices 0 to 17 used below: GetMediaTypes is
        // child 0, GetSongInfo is child 8 and UpdateAll is child 17. To add or reorder an action,
        // change this array and the matching get(n) index together, or every later binding shifts
        // onto the wrong child.
        MediaServiceDispatching.mediaServiceBinding = new ActionDescriptor(MediaServiceDispatching.mediaServiceHandle, new String[]{"GetMediaTypes", "GetFilters", "GetCategories", "GetAlbums", "GetAlbumsByArtist", "GetAlbumInfo", "GetSongs", "GetSongsByTitle", "GetSongInfo", "GetVideos", "GetVideosByTitle", "GetVideosByDirector", "GetVideosByCast", "GetVideoInfo", "GetPhotos", "GetPhotoInfo", "RescanAll", "UpdateAll"});
        // Every action follows one pattern. First comes its handle, then a binding that names its
        // two children StartResult and Result. Child 0 is then bound with Db plus the action's own
        // inputs, and child 1 is bound with its result names.
        MediaServiceDispatching.getMediaTypesHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(0);
        MediaServiceDispatching.getMediaTypesBinding = new ActionDescriptor(MediaServiceDispatching.getMediaTypesHandle, new String[]{"StartResult", "Result"});
        // GetMediaTypes binds child 0 with Db alone, so it has no inputs beyond Db.
        MediaServiceDispatching.getMediaTypesDbHandle = MediaServiceDispatching.getMediaTypesHandle.getChildren().get(0);
        MediaServiceDispatching.getMediaTypesDbBinding = new ActionDescriptor(MediaServiceDispatching.getMediaTypesDbHandle, new String[]{"Db"});
        // Child 1 holds the result names. Every action except RescanAll and UpdateAll binds it to
        // the single name Result.
        MediaServiceDispatching.getMediaTypesResultHandle = MediaServiceDispatching.getMediaTypesHandle.getChildren().get(1);
        MediaServiceDispatching.getMediaTypesResultBinding = new ActionDescriptor(MediaServiceDispatching.getMediaTypesResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getFiltersHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(1);
        MediaServiceDispatching.getFiltersBinding = new ActionDescriptor(MediaServiceDispatching.getFiltersHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getFiltersDbHandle = MediaServiceDispatching.getFiltersHandle.getChildren().get(0);
        // The inputs grow along a chain. GetFilters adds MediaType and GetCategories adds Filter
        // after it, while list queries such as GetAlbums take Filter and CategoryId and drop
        // MediaType.
        MediaServiceDispatching.getFiltersDbBinding = new ActionDescriptor(MediaServiceDispatching.getFiltersDbHandle, new String[]{"Db", "MediaType"});
        MediaServiceDispatching.getFiltersResultHandle = MediaServiceDispatching.getFiltersHandle.getChildren().get(1);
        MediaServiceDispatching.getFiltersResultBinding = new ActionDescriptor(MediaServiceDispatching.getFiltersResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getCategoriesHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(2);
        MediaServiceDispatching.getCategoriesBinding = new ActionDescriptor(MediaServiceDispatching.getCategoriesHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getCategoriesDbHandle = MediaServiceDispatching.getCategoriesHandle.getChildren().get(0);
        MediaServiceDispatching.getCategoriesDbBinding = new ActionDescriptor(MediaServiceDispatching.getCategoriesDbHandle, new String[]{"Db", "MediaType", "Filter"});
        MediaServiceDispatching.getCategoriesResultHandle = MediaServiceDispatching.getCategoriesHandle.getChildren().get(1);
        MediaServiceDispatching.getCategoriesResultBinding = new ActionDescriptor(MediaServiceDispatching.getCategoriesResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getAlbumsHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(3);
        MediaServiceDispatching.getAlbumsBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getAlbumsDbHandle = MediaServiceDispatching.getAlbumsHandle.getChildren().get(0);
        // GetAlbums, GetSongs, GetVideos and GetPhotos all share the input list Db, Filter and
        // CategoryId.
        MediaServiceDispatching.getAlbumsDbBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsDbHandle, new String[]{"Db", "Filter", "CategoryId"});
        MediaServiceDispatching.getAlbumsResultHandle = MediaServiceDispatching.getAlbumsHandle.getChildren().get(1);
        MediaServiceDispatching.getAlbumsResultBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getAlbumsByArtistHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(4);
        MediaServiceDispatching.getAlbumsByArtistBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsByArtistHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getAlbumsByArtistDbHandle = MediaServiceDispatching.getAlbumsByArtistHandle.getChildren().get(0);
        // The keyword searches all share the input list Db and Keyword: AlbumsByArtist,
        // SongsByTitle and VideosByTitle, ByDirector and ByCast.
        MediaServiceDispatching.getAlbumsByArtistDbBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsByArtistDbHandle, new String[]{"Db", "Keyword"});
        MediaServiceDispatching.getAlbumsByArtistResultHandle = MediaServiceDispatching.getAlbumsByArtistHandle.getChildren().get(1);
        MediaServiceDispatching.getAlbumsByArtistResultBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumsByArtistResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getAlbumInfoHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(5);
        MediaServiceDispatching.getAlbumInfoBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumInfoHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getAlbumInfoDbHandle = MediaServiceDispatching.getAlbumInfoHandle.getChildren().get(0);
        // The Info actions take Db plus one identifier. Here it is AlbumId; for songs it is plain
        // Id, and for videos and photos it is VideoId and PhotoId.
        MediaServiceDispatching.getAlbumInfoDbBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumInfoDbHandle, new String[]{"Db", "AlbumId"});
        MediaServiceDispatching.getAlbumInfoResultHandle = MediaServiceDispatching.getAlbumInfoHandle.getChildren().get(1);
        MediaServiceDispatching.getAlbumInfoResultBinding = new ActionDescriptor(MediaServiceDispatching.getAlbumInfoResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getSongsHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(6);
        MediaServiceDispatching.getSongsBinding = new ActionDescriptor(MediaServiceDispatching.getSongsHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getSongsDbHandle = MediaServiceDispatching.getSongsHandle.getChildren().get(0);
        MediaServiceDispatching.getSongsDbBinding = new ActionDescriptor(MediaServiceDispatching.getSongsDbHandle, new String[]{"Db", "Filter", "CategoryId"});
        MediaServiceDispatching.getSongsResultHandle = MediaServiceDispatching.getSongsHandle.getChildren().get(1);
        MediaServiceDispatching.getSongsResultBinding = new ActionDescriptor(MediaServiceDispatching.getSongsResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getSongsByTitleHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(7);
        MediaServiceDispatching.getSongsByTitleBinding = new ActionDescriptor(MediaServiceDispatching.getSongsByTitleHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getSongsByTitleDbHandle = MediaServiceDispatching.getSongsByTitleHandle.getChildren().get(0);
        MediaServiceDispatching.getSongsByTitleDbBinding = new ActionDescriptor(MediaServiceDispatching.getSongsByTitleDbHandle, new String[]{"Db", "Keyword"});
        MediaServiceDispatching.getSongsByTitleResultHandle = MediaServiceDispatching.getSongsByTitleHandle.getChildren().get(1);
        MediaServiceDispatching.getSongsByTitleResultBinding = new ActionDescriptor(MediaServiceDispatching.getSongsByTitleResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getSongInfoHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(8);
        MediaServiceDispatching.getSongInfoBinding = new ActionDescriptor(MediaServiceDispatching.getSongInfoHandle, new String[]{"StartResult", "Result"});
        // The fields for GetSongInfo's children are named songInfoDbHandle, songInfoDbBinding,
        // songInfoResultHandle and songInfoResultBinding, without the get prefix the other actions
        // use. Search by those names when changing this action.
        MediaServiceDispatching.songInfoDbHandle = MediaServiceDispatching.getSongInfoHandle.getChildren().get(0);
        MediaServiceDispatching.songInfoDbBinding = new ActionDescriptor(MediaServiceDispatching.songInfoDbHandle, new String[]{"Db", "Id"});
        MediaServiceDispatching.songInfoResultHandle = MediaServiceDispatching.getSongInfoHandle.getChildren().get(1);
        MediaServiceDispatching.songInfoResultBinding = new ActionDescriptor(MediaServiceDispatching.songInfoResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getVideosHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(9);
        MediaServiceDispatching.getVideosBinding = new ActionDescriptor(MediaServiceDispatching.getVideosHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getVideosDbHandle = MediaServiceDispatching.getVideosHandle.getChildren().get(0);
        MediaServiceDispatching.getVideosDbBinding = new ActionDescriptor(MediaServiceDispatching.getVideosDbHandle, new String[]{"Db", "Filter", "CategoryId"});
        MediaServiceDispatching.getVideosResultHandle = MediaServiceDispatching.getVideosHandle.getChildren().get(1);
        MediaServiceDispatching.getVideosResultBinding = new ActionDescriptor(MediaServiceDispatching.getVideosResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getVideosByTitleHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(10);
        MediaServiceDispatching.getVideosByTitleBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByTitleHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getVideosByTitleDbHandle = MediaServiceDispatching.getVideosByTitleHandle.getChildren().get(0);
        MediaServiceDispatching.getVideosByTitleDbBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByTitleDbHandle, new String[]{"Db", "Keyword"});
        MediaServiceDispatching.getVideosByTitleResultHandle = MediaServiceDispatching.getVideosByTitleHandle.getChildren().get(1);
        MediaServiceDispatching.getVideosByTitleResultBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByTitleResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getVideosByDirectorHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(11);
        MediaServiceDispatching.getVideosByDirectorBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByDirectorHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getVideosByDirectorDbHandle = MediaServiceDispatching.getVideosByDirectorHandle.getChildren().get(0);
        MediaServiceDispatching.getVideosByDirectorDbBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByDirectorDbHandle, new String[]{"Db", "Keyword"});
        MediaServiceDispatching.getVideosByDirectorResultHandle = MediaServiceDispatching.getVideosByDirectorHandle.getChildren().get(1);
        MediaServiceDispatching.getVideosByDirectorResultBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByDirectorResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getVideosByCastHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(12);
        MediaServiceDispatching.getVideosByCastBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByCastHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getVideosByCastDbHandle = MediaServiceDispatching.getVideosByCastHandle.getChildren().get(0);
        MediaServiceDispatching.getVideosByCastDbBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByCastDbHandle, new String[]{"Db", "Keyword"});
        MediaServiceDispatching.getVideosByCastResultHandle = MediaServiceDispatching.getVideosByCastHandle.getChildren().get(1);
        MediaServiceDispatching.getVideosByCastResultBinding = new ActionDescriptor(MediaServiceDispatching.getVideosByCastResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getVideoInfoHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(13);
        MediaServiceDispatching.getVideoInfoBinding = new ActionDescriptor(MediaServiceDispatching.getVideoInfoHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getVideoInfoDbHandle = MediaServiceDispatching.getVideoInfoHandle.getChildren().get(0);
        MediaServiceDispatching.getVideoInfoDbBinding = new ActionDescriptor(MediaServiceDispatching.getVideoInfoDbHandle, new String[]{"Db", "VideoId"});
        MediaServiceDispatching.getVideoInfoResultHandle = MediaServiceDispatching.getVideoInfoHandle.getChildren().get(1);
        MediaServiceDispatching.getVideoInfoResultBinding = new ActionDescriptor(MediaServiceDispatching.getVideoInfoResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getPhotosHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(14);
        MediaServiceDispatching.getPhotosBinding = new ActionDescriptor(MediaServiceDispatching.getPhotosHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getPhotosDbHandle = MediaServiceDispatching.getPhotosHandle.getChildren().get(0);
        MediaServiceDispatching.getPhotosDbBinding = new ActionDescriptor(MediaServiceDispatching.getPhotosDbHandle, new String[]{"Db", "Filter", "CategoryId"});
        MediaServiceDispatching.getPhotosResultHandle = MediaServiceDispatching.getPhotosHandle.getChildren().get(1);
        MediaServiceDispatching.getPhotosResultBinding = new ActionDescriptor(MediaServiceDispatching.getPhotosResultHandle, new String[]{"Result"});
        MediaServiceDispatching.getPhotoInfoHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(15);
        MediaServiceDispatching.getPhotoInfoBinding = new ActionDescriptor(MediaServiceDispatching.getPhotoInfoHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.getPhotoInfoDbHandle = MediaServiceDispatching.getPhotoInfoHandle.getChildren().get(0);
        MediaServiceDispatching.getPhotoInfoDbBinding = new ActionDescriptor(MediaServiceDispatching.getPhotoInfoDbHandle, new String[]{"Db", "PhotoId"});
        MediaServiceDispatching.getPhotoInfoResultHandle = MediaServiceDispatching.getPhotoInfoHandle.getChildren().get(1);
        MediaServiceDispatching.getPhotoInfoResultBinding = new ActionDescriptor(MediaServiceDispatching.getPhotoInfoResultHandle, new String[]{"Result"});
        // RescanAll keeps the same two-child layout as the query actions and takes only Db as
        // input.
        MediaServiceDispatching.rescanAllHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(16);
        MediaServiceDispatching.rescanAllBinding = new ActionDescriptor(MediaServiceDispatching.rescanAllHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.rescanAllDbHandle = MediaServiceDispatching.rescanAllHandle.getChildren().get(0);
        MediaServiceDispatching.rescanAllDbBinding = new ActionDescriptor(MediaServiceDispatching.rescanAllDbHandle, new String[]{"Db"});
        MediaServiceDispatching.rescanAllResultHandle = MediaServiceDispatching.rescanAllHandle.getChildren().get(1);
        // The result child is bound with an empty name array, so unlike the query actions it names
        // no Result member.
        MediaServiceDispatching.rescanAllResultBinding = new ActionDescriptor(MediaServiceDispatching.rescanAllResultHandle, new String[0]);
        MediaServiceDispatching.updateAllHandle = MediaServiceDispatching.mediaServiceHandle.getChildren().get(17);
        MediaServiceDispatching.updateAllBinding = new ActionDescriptor(MediaServiceDispatching.updateAllHandle, new String[]{"StartResult", "Result"});
        MediaServiceDispatching.updateAllDbHandle = MediaServiceDispatching.updateAllHandle.getChildren().get(0);
        // UpdateAll mirrors RescanAll: its inputs are Db alone.
        MediaServiceDispatching.updateAllDbBinding = new ActionDescriptor(MediaServiceDispatching.updateAllDbHandle, new String[]{"Db"});
        MediaServiceDispatching.updateAllResultHandle = MediaServiceDispatching.updateAllHandle.getChildren().get(1);
        // It has the same empty result list as RescanAll.
        MediaServiceDispatching.updateAllResultBinding = new ActionDescriptor(MediaServiceDispatching.updateAllResultHandle, new String[0]);
        // From here on, services 1 to 10 are bound directly, each with its field names in the
        // order given. None of their children is read.
        MediaServiceDispatching.albumHandle = MediaServiceDispatching.getRegistry().getServices().get(1);
        // An album entry carries Id, Title, Artists and Thumbnail. The album detail at service 2
        // adds Poster, Songs, Year and TracksCount and names a single Artist.
        MediaServiceDispatching.albumBinding = new ActionDescriptor(MediaServiceDispatching.albumHandle, new String[]{"Id", "Title", "Artists", "Thumbnail"});
        MediaServiceDispatching.albumDetailsHandle = MediaServiceDispatching.getRegistry().getServices().get(2);
        MediaServiceDispatching.albumDetailsBinding = new ActionDescriptor(MediaServiceDispatching.albumDetailsHandle, new String[]{"Id", "Poster", "Songs", "Title", "Artist", "Year", "TracksCount"});
        // Services 3 and 10 get identical Id and Name lists but separate handle and binding
        // fields. Only their position in the services list tells them apart.
        MediaServiceDispatching.nameEntryHandle = MediaServiceDispatching.getRegistry().getServices().get(3);
        MediaServiceDispatching.nameEntryBinding = new ActionDescriptor(MediaServiceDispatching.nameEntryHandle, new String[]{"Id", "Name"});
        MediaServiceDispatching.photoHandle = MediaServiceDispatching.getRegistry().getServices().get(4);
        // A photo entry names just Id, Path and Thumbnail, while the detail at service 5 extends
        // this with capture data.
        MediaServiceDispatching.photoBinding = new ActionDescriptor(MediaServiceDispatching.photoHandle, new String[]{"Id", "Path", "Thumbnail"});
        MediaServiceDispatching.photoDetailsHandle = MediaServiceDispatching.getRegistry().getServices().get(5);
        // This photo detail list is the longest, with fourteen names ending in Thumbnail, Preview
        // and Path.
        MediaServiceDispatching.photoDetailsBinding = new ActionDescriptor(MediaServiceDispatching.photoDetailsHandle, new String[]{"Id", "Title", "Date", "Dimension", "Size", "Model", "FStop", "Iso", "Exposure", "Flash", "FocalLength", "Thumbnail", "Preview", "Path"});
        MediaServiceDispatching.songHandle = MediaServiceDispatching.getRegistry().getServices().get(6);
        MediaServiceDispatching.songBinding = new ActionDescriptor(MediaServiceDispatching.songHandle, new String[]{"Id", "Title", "Duration", "Artists"});
        MediaServiceDispatching.songDetailsHandle = MediaServiceDispatching.getRegistry().getServices().get(7);
        // Unlike the song entry at service 6, the song detail list has no Id, and it adds Path and
        // Rating.
        MediaServiceDispatching.songDetailsBinding = new ActionDescriptor(MediaServiceDispatching.songDetailsHandle, new String[]{"Title", "Path", "Duration", "Rating"});
        MediaServiceDispatching.videoHandle = MediaServiceDispatching.getRegistry().getServices().get(8);
        MediaServiceDispatching.videoBinding = new ActionDescriptor(MediaServiceDispatching.videoHandle, new String[]{"Id", "Title", "Thumbnail"});
        MediaServiceDispatching.videoDetailsHandle = MediaServiceDispatching.getRegistry().getServices().get(9);
        // The video detail list also has no Id. It has eleven names, including Directors, Genres
        // and Casts as separate entries.
        MediaServiceDispatching.videoDetailsBinding = new ActionDescriptor(MediaServiceDispatching.videoDetailsHandle, new String[]{"Title", "Duration", "Path", "Poster", "Rating", "Thumbnail", "Directors", "Genres", "Casts", "Synopsis", "Wallpaper"});
        MediaServiceDispatching.trailingNameEntryHandle = MediaServiceDispatching.getRegistry().getServices().get(10);
        MediaServiceDispatching.trailingNameEntryBinding = new ActionDescriptor(MediaServiceDispatching.trailingNameEntryHandle, new String[]{"Id", "Name"});
        // Returns null instead of an InitResult, so the caller gets no result object. All output
        // from this callback is in the static fields set above.
        return null;
    }
}
