package unnamed;

/**
 * Can take a service chosen in DeviceServicesDialog instead of the dialog opening it.
 */
public interface ServiceSelectionListener {

    /** True when the selection has been handled and the service is not to be opened. */
    boolean handleSelection();
}
