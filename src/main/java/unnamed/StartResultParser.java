/*
 * Creates a new StartResult from the given bms context and brb registry on each b call.
 */
package unnamed;

final class StartResultParser
extends bmn {

    @Override
    public final Object b(bms context,
                          brb extensionRegistry) {
        return new StartResult(context, extensionRegistry, (byte)0);
    }
}
