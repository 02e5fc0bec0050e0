/*
 * Base64 string table that registers no strings in initStrings.
 */
package unnamed;

final class EmptyStringTable extends Base64StringTable {
    @Override
    public final void initStrings() {
    }
}
