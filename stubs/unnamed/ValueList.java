// Stand-in written for this app for the UPnP control-point library: the allowedValueList of a
// state variable.
package unnamed;

import java.util.ArrayList;

public class ValueList extends ArrayList<String> {
}
