/*
 * Device-selection callback: when the user picks a device, it runs an AddToPlaylistTask against
 * that device id for the item captured at construction, with the fragment's activity as the task's
 * second argument.
 */
package unnamed;

    final class AddFolderMenuListener implements DeviceSelectionListener {
        final FileBrowserFragment fragment;
        final MediaItem sourceItem;

        AddFolderMenuListener(FileBrowserFragment fragment, MediaItem sourceItem) {
            this.fragment = fragment;
            this.sourceItem = sourceItem;
        }

        @Override
        public final void onDeviceSelected(int deviceId) {
            new AddToPlaylistTask(fragment, fragment.activity, deviceId).execute(new MediaItem[]{sourceItem});
        }
    }
