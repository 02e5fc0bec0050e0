// Stand-in written for this app for the UPnP control-point library: a state variable of a remote
// service, with its allowedValueRange.
package unnamed;

public class RemoteStateVariable extends UpnpStateVariable {
    RemoteStateVariable(XmlNode node) {
        super(node);
    }

    /** The allowedValueRange; an empty node when the description has none. */
    public AllowedRange getAllowedRange() {
        XmlNode range = node.getChild("allowedValueRange");
        return new AllowedRange(range != null ? range : new XmlNode("allowedValueRange"));
    }

    public static final class AllowedRange {
        public final XmlNode node;

        AllowedRange(XmlNode node) {
            this.node = node;
        }
    }
}
