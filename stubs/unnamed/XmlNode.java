// Stand-in written for this app for the UPnP control-point library: a node of a parsed XML
// document, as DocumentParser builds it.
package unnamed;

public class XmlNode extends XmlElement {
    public XmlNode(String name) {
        this.name = name;
    }
}
