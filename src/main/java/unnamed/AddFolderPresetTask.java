package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a folder's media of the chosen types, subfolders included and in the given order, to the
 * playlist of the chosen device, publishing progress; the result is the folder's title.
 */
class AddFolderPresetTask extends ProgressTask {
    final FileBrowserService service;
    final List<MediaType> mediaTypes;
    final SortOrder sortOrder;
    final int deviceId;

    AddFolderPresetTask(MainBaseActivity activity, FileBrowserService service, List mediaTypes,
            SortOrder sortOrder, int deviceId) {
        super(activity);
        this.service = service;
        this.mediaTypes = mediaTypes;
        this.sortOrder = sortOrder;
        this.deviceId = deviceId;
    }

    /** The folder's items of the chosen types; subfolders are listed in place of their entry. */
    private void collect(String folderId, List<MediaItem> into) throws RemoteException2 {
        List<MediaType> filter = new ArrayList<MediaType>(mediaTypes);
        filter.add(MediaType.FOLDER);
        for (MediaItem item : service.getResources(folderId, sortOrder, filter, 0, 0)) {
            if (item.getMediaType() == MediaType.FOLDER) {
                collect(item.getId(), into);
            } else if (mediaTypes.contains(item.getMediaType())) {
                into.add(item);
            }
        }
    }

    void addItem(DeviceServiceManager manager, String playlistId, MediaItem item, int index) {
        manager.getPlaylistStore().putItem(playlistId, MediaItemUtils.withDetails(item, service));
    }

    @Override
    protected final Object work(Object[] params) throws RemoteException2 {
        MediaItem folder = ((MediaItem[]) params)[0];
        List<MediaItem> items = new ArrayList<MediaItem>();
        collect(folder.getId(), items);
        DeviceServiceManager manager = new DeviceServiceManager(deviceId);
        try {
            String playlistId = manager.getMediaPlayer().getPlaylistId();
            for (int i = 0; i < items.size(); i++) {
                addItem(manager, playlistId, items.get(i), i);
                publishProgress(new Integer[]{i + 1, items.size()});
            }
        } finally {
            manager.reset();
        }
        return folder.getTitle();
    }

    @Override
    protected void onSuccess(Object result) {
        UiMessages.showFormattedMessage(progress, Integer.valueOf(StringRes.item_added_to_playlist), (String) result);
    }
}
