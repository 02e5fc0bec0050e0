/*
 * Creates a new GetServiceModelIdsRequest from the given context and registry on each b call.
 */
package unnamed;

final class GetServiceModelIdsParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
        return new GetServiceModelIdsRequest(context, extensionRegistry, (byte)0);
    }
}
