/*
 * Creates a new ServiceModelIdsStartResult from the given bms context and brb registry on each b
 * call.
 */
package unnamed;

final class ServiceModelIdsStartResultParser
extends bmn {

    @Override
    public final Object b(bms context,
                          brb extensionRegistry) {
        return new ServiceModelIdsStartResult(context, extensionRegistry, (byte)0);
    }
}
