/*
 * Second step of the preset add-folder flow. Once a device is chosen, it runs an
 * AddFolderPresetTask for the callback's stored item, passing the fragment's file browser, the
 * media types picked earlier, the sort order currently saved in preferences and the selected
 * device id.
 */
package unnamed;

import java.util.List;

    final class AddFolderPresetListener implements DeviceSelectionListener {
        final AddFolderPresetCallback callback;
        final List selectedTypes;

        AddFolderPresetListener(AddFolderPresetCallback callback, List selectedTypes) {
            this.callback = callback;
            this.selectedTypes = selectedTypes;
        }

        @Override
        public final void onDeviceSelected(final int deviceId) {
            new AddFolderPresetTask(callback.fragment.activity,
                callback.fragment.getManager().getFileBrowser(),
                selectedTypes,
                callback.fragment.defaultSortOption(),
                deviceId)
                .execute(new MediaItem[] { callback.sourceItem });
        }
    }
