// Stand-in written for this app for the UPnP control-point library: an element of a parsed XML
// document (name, text and child elements).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class XmlElement {
    public String name;
    public String text = "";
    public final List<XmlNode> children = new ArrayList<XmlNode>();

    public XmlNode getChild(String childName) {
        for (XmlNode child : children) {
            if (child.name.equals(childName)) {
                return child;
            }
        }
        return null;
    }

    public XmlNode getChildAt(int index) {
        return children.get(index);
    }

    /** Trimmed text of the named child, or "" when there is none. */
    public String getChildValue(String childName) {
        XmlNode child = getChild(childName);
        return child == null ? "" : child.text.trim();
    }
}
