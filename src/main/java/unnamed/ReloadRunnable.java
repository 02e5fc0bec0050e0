package unnamed;

import na.remote.client.filebrowser.FileBrowserActivity;

/**
 * Shows the login dialog. The fragment's activity must be a FileBrowserActivity, otherwise the
 * cast throws.
 */
final class ReloadRunnable implements Runnable {

    final FileLoaderCallback loader;

    ReloadRunnable(FileLoaderCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        final FileBrowserActivity host = (FileBrowserActivity) this.loader.fragment.activity;
        host.showLoginDialog();
    }
}
