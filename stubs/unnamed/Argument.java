// Stand-in written for this app for the UPnP control-point library: an argument of an action.
package unnamed;

public class Argument {
    final String name;
    final String direction;
    private String value = "";

    Argument(String name, String direction) {
        this.name = name;
        this.direction = direction;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String valueText() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
