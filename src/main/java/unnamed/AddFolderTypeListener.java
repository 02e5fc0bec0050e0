/*
 * Final step of the type-based add-folder flow. After a device is chosen, it runs an
 * AddFolderTypeTask for the callback's stored item with the fragment's file browser, the media
 * types chosen before, the sort order read from preferences and the device id.
 */
package unnamed;

import java.util.List;

    final class AddFolderTypeListener implements DeviceSelectionListener {
        final AddFolderTypeCallback callback;
        final List selectedTypes;

        AddFolderTypeListener(AddFolderTypeCallback callback, List selectedTypes) {
            this.callback = callback;
            this.selectedTypes = selectedTypes;
        }

        @Override
        public final void onDeviceSelected(int deviceId) {
            new AddFolderTypeTask(callback.fragment.activity,
                callback.fragment.getManager().getFileBrowser(),
                selectedTypes,
                callback.fragment.defaultSortOption(),
                deviceId)
                .execute(new MediaItem[] { callback.sourceItem });
        }
    }
