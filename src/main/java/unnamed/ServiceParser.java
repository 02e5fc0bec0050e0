/*
 * Creates a new ServiceMessage from the given context and registry on each b call.
 */
package unnamed;

final class ServiceParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
        return new ServiceMessage(context, extensionRegistry, (byte) 0);
    }
}
