/*
 * Holds two fixed integer identifiers as compile-time constants, referenced by name.
 */
package unnamed;

public final class AppResources {
	
    public static final int app_name = 2131165394;
	
	public static final int versionName = 2131165472;
}
