/*
 * Connection-manager request with no arguments, so invoke sets no input values.
 */
package unnamed;

public final class GetProtocolInfoAction extends ConnectionManagerAction {
    public GetProtocolInfoAction() {
        super("GetProtocolInfo");
    }
}
