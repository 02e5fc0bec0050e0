/*
 * Client side of a remote text editor. Each call wraps a request in a Payload under the Keyboard
 * or ServiceMetadata interface, sends it with request(), and checks the reply step by step before
 * returning. The checks go from outer to inner: interface, then method, then any exception, then
 * the result, and each mismatch throws ServiceException with its own message. A
 * TextEditNotActiveException in a reply becomes an InactiveRemoteException carrying the remote
 * message. KeyboardRequestHandler builds replies of exactly this shape on the serving side.
 */
package unnamed;

public final class KeyboardClient extends
    ControlSession implements
    TextEditor {
    /**
     * Packs the device id and service id into one DeviceAddress, which the private constructor
     * hands to ControlSession.
     */
    public KeyboardClient(int deviceId,
            int serviceId) {
        this(
                DeviceAddress.newBuilder()
                        .setDeviceId(deviceId).setServiceId(serviceId)
                        .build());
    }

    /**
     * Right after the session is set up with the address, registers a ClientEventListener bound to
     * this client.
     */
    private KeyboardClient(DeviceAddress address) {
        super(address);
        addHandler(new ClientEventListener(this));
    }

    /**
     * Sends an empty GetText start result: the request carries no arguments, only which call is
     * wanted.
     */
    @Override
    public String getText()
            throws InactiveRemoteException {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(
                Payload.newBuilder().setKeyboard(
                        Keyboard.newBuilder().setGetText(
                                GetText.newBuilder().setStartResult(
                                        GetTextStartResult.newBuilder())
                                        )));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasKeyboard()) {
            // ServiceException appears in no throws clause, so it is unchecked and reaches callers
            // without being declared.
            throw new ServiceException(
                    "Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getKeyboard().hasGetText()) {
            throw new ServiceException(
                    "Incorrect Method in reply.");
        }
        // Exceptions are checked before the result. A reply holding a TextEditNotActiveException
        // with message m throws InactiveRemoteException(m); any other exception kind gives a
        // ServiceException.
        if (reply.getPayload().getKeyboard().getGetText()
                .hasException()) {
            if (reply.getPayload().getKeyboard().getGetText()
                    .getException().hasTextEditNotActiveException()) {
                throw new InactiveRemoteException(
                        reply.getPayload().getKeyboard().getGetText()
                                .getException()
                                .getTextEditNotActiveException().getMessage());
            }
            throw new ServiceException(
                    "Incorrect Exception Type in reply.");
        }
        // A reply that has neither an exception nor a result is rejected here.
        if (!reply.getPayload().getKeyboard().getGetText()
                .hasResult()) {
            throw new ServiceException(
                    "Incorrect Method Type in reply.");
        }
        return reply.getPayload().getKeyboard().getGetText()
                .getResult().getResult();
    }

    /**
     * Sends a KeyDown call whose KeyEvent carries charCode and keyCode as given; nothing is
     * returned on success.
     */
    @Override
    public void setSelection(Integer charCode,
            Integer keyCode) {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(
                Payload.newBuilder()
                        .setKeyboard(
                                Keyboard.newBuilder()
                                        .setKeyDown(
                                                KeyDown.newBuilder()
                                                        .setStartResult(
                                                                KeyEvent.newBuilder()
                                                                        .setCharCode(charCode)
                                                                        .setKeyCode(keyCode)))));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasKeyboard()) {
            throw new ServiceException(
                    "Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getKeyboard().hasKeyDown()) {
            throw new ServiceException(
                    "Incorrect Method in reply.");
        }
        // KeyDown replies have no exception part, so after the interface and method checks only
        // the presence of the result is checked.
        if (!reply.getPayload().getKeyboard().getKeyDown()
                .hasResult()) {
            throw new ServiceException(
                    "Incorrect Method Type in reply.");
        }
    }

    /**
     * Sends the new text inside a SetTextStartResult. Error handling mirrors getText, and a
     * successful reply returns nothing.
     */
    @Override
    public void setText(String text)
            throws InactiveRemoteException {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(
                Payload.newBuilder().setKeyboard(
                        Keyboard.newBuilder().setSetText(
                                SetText.newBuilder().setStartResult(
                                        SetTextStartResult.newBuilder().setText(text))
                                        )));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasKeyboard()) {
            throw new ServiceException(
                    "Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getKeyboard().hasSetText()) {
            throw new ServiceException(
                    "Incorrect Method in reply.");
        }
        if (reply.getPayload().getKeyboard().getSetText()
                .hasException()) {
            if (reply.getPayload().getKeyboard().getSetText()
                    .getException().hasTextEditNotActiveException()) {
                throw new InactiveRemoteException(
                        reply.getPayload().getKeyboard().getSetText()
                                .getException()
                                .getTextEditNotActiveException().getMessage());
            }
            throw new ServiceException(
                    "Incorrect Exception Type in reply.");
        }
        if (!reply.getPayload().getKeyboard().getSetText()
                .hasResult()) {
            throw new ServiceException(
                    "Incorrect Method Type in reply.");
        }
    }

    /**
     * Asks under the ServiceMetadata interface rather than Keyboard. Its reply has no exception
     * branch, so only interface, method and result are checked before the ServiceInfo2 is
     * unwrapped.
     */
    @Override
    public ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        request.setPayload(
                Payload.newBuilder().setServiceMetadata(
                        ServiceMetadata.newBuilder().setGetServiceInfo(
                                GetServiceInfo.newBuilder().setStartResult(
                                        GetServiceInfoStartResult.newBuilder())
                                        )));
        ReplyMessage reply = request(request);
        if (!reply.getPayload().hasServiceMetadata()) {
            throw new ServiceException(
                    "Incorrect Interface in reply.");
        }
        if (!reply.getPayload().getServiceMetadata()
                .hasGetServiceInfo()) {
            throw new ServiceException(
                    "Incorrect Method in reply.");
        }
        if (!reply.getPayload().getServiceMetadata()
                .getGetServiceInfo().hasResult()) {
            throw new ServiceException(
                    "Incorrect Method Type in reply.");
        }
        return reply.getPayload().getServiceMetadata()
                .getGetServiceInfo().getResult().getResult();
    }
}
