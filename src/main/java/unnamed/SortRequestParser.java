/*
 * Creates a new SortOrRequest from the given context and registry on each b call.
 */
package unnamed;

final class SortRequestParser
extends bmn {

    @Override
    public final Object b(bms context, brb extensionRegistry) {
       return  new SortOrRequest(context, extensionRegistry, (byte) 0);
    }
}
