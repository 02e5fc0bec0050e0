/*
 * Receives the media types picked in the type dialog and then starts device discovery from
 * DeviceChooser.create(). The picked types are handed on to AddFolderPresetListener, which starts
 * the actual add task once a device is chosen.
 */
package unnamed;

import java.util.List;

    final class AddFolderPresetCallback implements MediaTypeCallback {
        final MediaItem sourceItem;
        final FileBrowserFragment fragment;

        AddFolderPresetCallback(FileBrowserFragment fragment, MediaItem sourceItem) {
            this.fragment = fragment;
            this.sourceItem = sourceItem;
        }

        @Override
        public final void onMediaTypesSelected(List<MediaType> selectedTypes) {
            DeviceChooser.create()
                .setListener(new AddFolderPresetListener(this, selectedTypes))
                .startDiscovery(fragment.activity);
        }
    }
