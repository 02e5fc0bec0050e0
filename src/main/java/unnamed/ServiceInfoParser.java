/*
 * Parser factory whose parsePartialFrom builds a ServiceInfoResult from the given context and
 * registry.
 */
package unnamed;

final class ServiceInfoParser extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext arg0, ExtensionRegistry arg1) {
        return new ServiceInfoResult(arg0, arg1, (byte) 0);
    }

}
