/*
 * Once the user picks a device in the play chooser, it runs MediaPlayerLauncher2 for the stored
 * item on that device id, with the fragment's activity as the second argument.
 */
package unnamed;

    final class PlayMenuListener implements DeviceSelectionListener {
        final FileBrowserFragment fragment;
        final MediaItem mediaItem;

        PlayMenuListener(FileBrowserFragment fragment, MediaItem mediaItem) {
            this.fragment = fragment;
            this.mediaItem = mediaItem;
        }

        @Override
        public final void onDeviceSelected(int deviceId) {
            new MediaPlayerLauncher2(fragment, fragment.activity, deviceId)
                .execute(new MediaItem[] { mediaItem });
        }
    }
