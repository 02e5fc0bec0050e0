/*
 * Holds a single integer constant named for an Android icon.
 */
package unnamed;

public final class AndroidIcons {
    public static final int ic_android = 0x7f02008e;
}
