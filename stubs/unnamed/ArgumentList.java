// Stand-in written for this app for the UPnP control-point library: the input or output arguments
// of an action, in the order of the service description.
package unnamed;

import java.util.ArrayList;

public class ArgumentList extends ArrayList<Argument> {
    /** The argument with the given name, or null. */
    public Argument argument(String name) {
        for (Argument argument : this) {
            if (argument.name.equals(name)) {
                return argument;
            }
        }
        return null;
    }
}
