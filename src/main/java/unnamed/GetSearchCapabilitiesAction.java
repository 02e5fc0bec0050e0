/*
 * Content-directory request with no arguments, so invoke sets no input values.
 */
package unnamed;

public final class GetSearchCapabilitiesAction extends ContentDirectoryAction {
    public GetSearchCapabilitiesAction() {
        super("GetSearchCapabilities");
    }
}
