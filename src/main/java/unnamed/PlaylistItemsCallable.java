package unnamed;

import java.util.concurrent.Callable;

/**
 * Creates the device service manager for the selected device.
 */
final class PlaylistItemsCallable implements Callable<DeviceServiceManager>
{
	final PlaylistSelectListener selector;
	final int index;

	PlaylistItemsCallable(PlaylistSelectListener selector, int index)
	{
		this.selector = selector;
		this.index = index;
	}

	@Override
	public final DeviceServiceManager call()
	{
		// A new manager for each selection, built from the selected device index.
		return new DeviceServiceManager(this.index);
	}
}
