/*
 * Groups int constants named after app resources. Each is a literal, so it is a compile-time
 * constant inlined into any code that reads it.
 */
package unnamed;

public final class AppResources {

    public static final int versionName = 2131165472;

    public static final int app_name = 2131165394;

    public static final int yes = 2131165376;

    public static final int no = 2131165293;

    public static final int pref_plugin_auto_detect_folder_type_title = 2131165451;
}
