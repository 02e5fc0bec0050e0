/*
 * Receives the media types picked in the type dialog and then starts discovery from
 * DeviceChooser.createCast(), unlike the preset variant. The picked types travel on to
 * AddFolderTypeListener, which starts the add task after a device is chosen.
 */
package unnamed;

import java.util.List;

    final class AddFolderTypeCallback implements MediaTypeCallback {
        final MediaItem sourceItem;
        final FileBrowserFragment fragment;

        AddFolderTypeCallback(FileBrowserFragment fragment, MediaItem sourceItem) {
            this.fragment = fragment;
            this.sourceItem = sourceItem;
        }

        @Override
        public final void onMediaTypesSelected(List<MediaType> selectedTypes) {
            DeviceChooser.createCast()
                .setListener(new AddFolderTypeListener(this, selectedTypes))
                .startDiscovery(fragment.activity);
        }
    }
