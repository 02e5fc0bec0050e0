/*
 * Creates a new GetLongDescriptionRequest from the given context and registry on each b call.
 */
package unnamed;

final class GetLongDescriptionParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
        return new GetLongDescriptionRequest(context, extensionRegistry, (byte)0);
    }
}
