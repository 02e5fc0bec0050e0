/*
 * Parser factory whose parsePartialFrom builds a ServiceInfo from the given context and registry.
 */
package unnamed;

final class ServiceMetadataParser extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1) {
        return new ServiceInfo(arg0, arg1, (byte) 0);
    }

}
