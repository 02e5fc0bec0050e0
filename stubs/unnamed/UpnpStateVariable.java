// Stand-in written for this app for the UPnP control-point library: a state variable of a service
// description, with its allowed values and the last evented value.
package unnamed;

public class UpnpStateVariable {
    public final XmlNode node;
    public volatile String value = "";
    private final ValueList valueList = new ValueList();

    UpnpStateVariable(XmlNode node) {
        this.node = node;
        XmlNode allowed = node.getChild("allowedValueList");
        if (allowed != null) {
            for (XmlNode entry : allowed.children) {
                if ("allowedValue".equals(entry.name)) {
                    valueList.add(entry.text.trim());
                }
            }
        }
    }

    public String getName() {
        return node.getChildValue("name");
    }

    public ValueList getValueList() {
        return valueList;
    }

    public ValueList allowedValues() {
        return valueList;
    }

    /** The variable's current state; its value field holds the last evented value. */
    public UpnpStateVariable state() {
        return this;
    }
}
