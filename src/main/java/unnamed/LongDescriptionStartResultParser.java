/*
 * Creates a new LongDescriptionStartResult from the given bms context and brb registry on each b
 * call.
 */
package unnamed;

final class LongDescriptionStartResultParser
extends bmn {

    @Override
    public final Object b(bms context,
                          brb extensionRegistry) {
        return new LongDescriptionStartResult(context, extensionRegistry, (byte)0);
    }
}
