/*
 * Creates a new ServiceModelIdsResult from the given bms context and brb registry on each b call.
 */
package unnamed;

final class ServiceModelIdsResultParser
extends bmn {

    @Override
    public final Object b(bms context,
                          brb extensionRegistry) {
        return new ServiceModelIdsResult(context, extensionRegistry, (byte)0);
    }
}
