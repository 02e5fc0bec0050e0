/*
 * Content-directory request with no arguments, so invoke sets no input values.
 */
package unnamed;

public final class GetSortCapabilitiesAction extends ContentDirectoryAction {
    public GetSortCapabilitiesAction() {
        super("GetSortCapabilities");
    }
}
