package unnamed;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import io.reactivex.disposables.SerialDisposable;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base class for device discovery
 */
public abstract class BaseDeviceDiscovery<TDevice extends DeviceBinding> extends VersionedService implements DeviceDiscoveryService {
  static final String TAG = BaseDeviceDiscovery.class.getSimpleName();

  private final List<SearchProgressListener> listeners;

  // We use a synchronized wrapper around the linked list implementation to ensure thread safety.
  public final List<TDevice> devices;

  private SerialDisposable disposables = new SerialDisposable();

  protected final String serviceName;

  protected BaseDeviceDiscovery(final String nameOfService) {
    listeners = Collections.synchronizedList(new LinkedList<SearchProgressListener>());
    devices = Collections.synchronizedList(new LinkedList<TDevice>());
    serviceName = nameOfService;
  }

  /**
   * Discover the device at the given uri.
   *
   * @param ui the uri of the device
   */
  protected abstract void discover(final ServiceUri ui);

  /**
   * Create search stream.
   *
   * @param ui the service types to search for
   * @return the search stream
   */
  protected abstract Observable<ThreadPolicy> createSearchObservable(final List<InterfaceType> ui);

  /**
   * Send progress update.
   *
   * @param progress the progress
   * @param max      the max
   */
  protected final void sendProgress(final int progress, final int max) {
    final SearchProgress ev = SearchProgress.newBuilder().setAction(SearchAction.PROGRESS).setProgress(progress).setMax(max).build();
    notifyListeners(ev);
  }

  /**
   * Add discovered dedvice
   *
   * @param binding the device binding
   */
  protected final void addDevice(final TDevice binding) {
    devices.add(binding);
    binding.start();

    sendEvent(SearchAction.DEVICE_ADDED, DeviceMapper.toMediaItem(binding.getService().getDeviceInfo()));
  }

  /**
   * Add progress listener.
   *
   * @param progressListener the progress listener
   */
  @Override
  public final void addListener(final SearchProgressListener progressListener) {
    listeners.add(progressListener);
  }

  /**
   * Remove progress listener.
   *
   * @param progressListener the progress listener
   */
  @Override
  public final void removeListener(final SearchProgressListener progressListener) {
    listeners.remove(progressListener);
  }

  /**
   * Sends a progress event
   *
   * @param action the action
   * @param item   the item
   */
  protected final void sendEvent(final SearchAction action, final MediaItem item) {
    final SearchProgress ev = SearchProgress.newBuilder().setAction(action).setMediaItem(item).build();
    notifyListeners(ev);
  }

  /**
   * Sends a progress message
   *
   * @param action  the action
   * @param message the message
   */
  protected final void sendMessage(final SearchAction action, final String message) {
    String type = action == SearchAction.WARNING ? "warning" : "error";
    final SearchProgress ev = SearchProgress.newBuilder().setAction(action).setMessage(this.serviceName + " discovery " + type + ":\n" + message).build();
    notifyListeners(ev);
  }

  // Notify listeners
  final void notifyListeners(final SearchProgress event) {
    for (final SearchProgressListener l : Lists.newArrayList(listeners)) {
      if (l != null)
        l.onProgress(event);
    }
  }

  /**
   * Start searching for devices.
   *
   * @param types the service types to search for.
   */
  @Override
  public final void startSearch(final List<InterfaceType> types) {
    if (!types.isEmpty() && !FluentIterable.from(getNetworkInfo().getSupportedServiceTypesList()).anyMatch(
        new ServiceTypeFilter2(this, types))) {
      String selectable = Joiner.on(",").join(types);
      String service = this.serviceName;
      String message = String.format("searchAsync() skipped, because service types(%s) are not supported.", selectable);
      return;
    }

    disposables.set(createSearchObservable(types).observeOn(Schedulers.io()).subscribe(
        new EmptyResultCallback(this),
        new ErrorCallback(this),
        new CompletionCallback(this),
        new DiscoveryStartListener(this)));
  }

  @Override
  public final void cancelSearch() {
    disposables.set(null);

    String name = this.serviceName;
    String message = " discovery canceled.";
  }

  @Override
  public abstract NetworkInfo getNetworkInfo();

  protected final void removeDevice(final TDevice device) {
    devices.remove(device);
    device.reset();
  }

  @Override
  public final boolean registerDevice(final String uri) {
    final ServiceUri su = ServiceUri.parse(uri);
    final AuthorityUriEquivalence comparer = new AuthorityUriEquivalence();

    for (final TDevice binding : Lists.newArrayList(devices)) {
      final ServiceUri dev = ServiceUri.parse(binding.getService().getDeviceInfo().getDeviceUri());
      if (comparer.uriEquals(dev, su)) {
        return false;
      }
    }

    try {
      discover(su);
    }
    catch (Exception e) {
      throw ServiceException.fromThrowable(e);
    }

    return true;
  }

  @Override
  public final boolean unregisterDevice(final String uri) {
    final ServiceUri su = ServiceUri.parse(uri);
    final AuthorityUriEquivalence comparer = new AuthorityUriEquivalence();

    for (final TDevice binding : Lists.newArrayList(devices)) {
      final ServiceUri dev = ServiceUri.parse(binding.getService().getDeviceInfo().getDeviceUri());
      if (comparer.uriEquals(dev, su)) {
        try {
          removeDevice(binding);
          return true;
        }
        catch (Exception e) {
          throw ServiceException.fromThrowable(e);
        }
      }
    }

    return false;
  }

  @Override
  public final List<MediaItem> getResources(final String uri) {
    return ImmutableList.copyOf(FluentIterable.from(Lists.newArrayList(devices)).transform(new DeviceToItemFunction()));
  }
}
