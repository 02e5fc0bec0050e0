/*
 * Message factory that builds a SearchProgress by reading it from a message context and an
 * extension registry.
 */
package unnamed;

final class SearchProgressParser extends MessageFactory {
    SearchProgressParser() {
    }

    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistry registry) {
        return new SearchProgress(context, registry);
    }
}
