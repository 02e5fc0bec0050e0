/*
 * Holds two integer resource identifiers, preferences and searchable, as constants.
 */
package unnamed;

public final class PreferenceIds {
    public static final int preferences;
    public static final int searchable = (int) 0x7f060001;

    static {
        preferences = (int) 0x7f060000;
    }
}
