/*
 * Creates a new LongDescriptionResult from the given bms context and brb registry on each b call.
 */
package unnamed;

final class LongDescriptionResultParser
extends bmn {

    @Override
    public final Object b(bms context,
                          brb extensionRegistry) {
        return new LongDescriptionResult(context, extensionRegistry, (byte)0);
    }
}
