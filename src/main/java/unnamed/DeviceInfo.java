/*
 * Supplies device names for display: the model falls back to the product name, and the
 * manufacturer falls back to "Local Device" and otherwise gets its first letter upper-cased.
 */
package unnamed;

import android.os.Build;
import com.google.common.base.Strings;

public final class DeviceInfo {

    public static String getModel() {
        String str = Build.MODEL;
        if (Strings.isNullOrEmpty(str)) {
            return Build.PRODUCT;
        }
        return str;
    }

    public static String getManufacturer() {
        String str = Build.MANUFACTURER;
        if (Strings.isNullOrEmpty(str)) {
            return "Local Device";
        }
        if (str == null || str.length() == 0) {
            str = "";
        } else {
            char charAt = str.charAt(0);
            if (!Character.isUpperCase(charAt)) {
                // For example "xyz" becomes "Xyz"; a name that already starts upper-case is kept
                // as it is.
                str = Character.toUpperCase(charAt) + str.substring(1);
            }
        }
        return str;
    }
}
