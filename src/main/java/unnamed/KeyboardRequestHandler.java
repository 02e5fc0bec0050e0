/*
 * Serving side of the keyboard service. It reads an incoming request, dispatches on which
 * interface and method are present, calls the local TextEditor, and sends an answer that starts
 * from ControlMessages.buildReply. Each call must carry its start result part. The answer fills
 * the matching Result part, or, for GetText and SetText, an Exception part when the editor throws
 * InactiveRemoteException. A request that fits no branch throws ServiceException, and no answer is
 * sent.
 */
package unnamed;

public final class KeyboardRequestHandler
    extends ServiceRequestHandler
    {

    /**
     * Any TextEditor can be used here, including a KeyboardClient, since it implements the same
     * interface.
     */
    private final TextEditor keyboard;

    public KeyboardRequestHandler(
            TextEditor keyboard,
            Service service) {
        super(service);
        this.keyboard = keyboard;
    }

    /**
     * The parameter holds the incoming request even though its type is ReplyMessage; each answer
     * starts from ControlMessages.buildReply(reply).
     */
    @Override
    protected void handleRequest(ReplyMessage reply) {
        // ServiceMetadata is checked before Keyboard; a payload with neither falls through to the
        // last else.
        if (reply.getPayload().hasServiceMetadata()) {
            if (!reply.getPayload().getServiceMetadata()
                    .hasGetServiceInfo()) {
                throw new ServiceException("Unknown method");
            }
            // Only the start result half is accepted as a request; a message carrying a Result
            // here is rejected as an unknown method type.
            if (!reply.getPayload().getServiceMetadata()
                    .getGetServiceInfo().hasStartResult()) {
                throw new ServiceException("Unknown method type");
            }
            // keyboard.getServiceInfo() runs while the answer is being built, so if it throws,
            // nothing is sent.
            send(
                    ControlMessages
                            .buildReply(reply)
                            .setPayload(
                                    Payload.newBuilder().setServiceMetadata(
                                            ServiceMetadata.newBuilder().setGetServiceInfo(
                                                    GetServiceInfo.newBuilder().setResult(
                                                            GetServiceInfoResult
                                                                    .newBuilder().setResult(
                                                                            keyboard
                                                                                    .getServiceInfo()))))));
        } else if (reply.getPayload().hasKeyboard()) {
            // Within Keyboard, KeyDown, GetText and SetText are tried in that order, and only the
            // first one present is handled.
            if (reply.getPayload().getKeyboard().hasKeyDown()) {
                if (!reply.getPayload().getKeyboard().getKeyDown()
                        .hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                // The KeyEvent's char code and key code go to setSelection as they are. There is
                // no catch here, so any exception it throws escapes before the empty KeyDownResult
                // answer is sent.
                keyboard.setSelection(reply.getPayload().getKeyboard().getKeyDown()
                        .getStartResult().getCharCode(),
                        reply.getPayload().getKeyboard().getKeyDown()
                                .getStartResult().getKeyCode());
                send(
                        ControlMessages
                                .buildReply(reply)
                                .setPayload(
                                        Payload.newBuilder().setKeyboard(
                                                Keyboard.newBuilder().setKeyDown(
                                                        KeyDown.newBuilder().setResult(
                                                                KeyDownResult.newBuilder())))));
            } else if (reply.getPayload().getKeyboard().hasGetText()) {
                if (!reply.getPayload().getKeyboard().getGetText()
                        .hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                ReplyMessage.Builder response;
                // InactiveRemoteException from the editor becomes an Exception answer rather than
                // being propagated, so KeyboardClient can rethrow it with the same message.
                try {
                    String result = keyboard.getText();
                    response = ControlMessages
                            .buildReply(reply)
                            .setPayload(
                                    Payload.newBuilder().setKeyboard(
                                            Keyboard.newBuilder().setGetText(
                                                    GetText.newBuilder().setResult(
                                                            StringResult.newBuilder()
                                                                    .setResult(result)))));
                } catch (InactiveRemoteException e) {
                    // GetText errors use the TextEditError wrapper, while SetText below uses
                    // SetTextException; both hold a TextEditNotActiveException with the message.
                    response = ControlMessages
                            .buildReply(reply)
                            .setPayload(
                                    Payload.newBuilder().setKeyboard(
                                            Keyboard.newBuilder().setGetText(
                                                    GetText.newBuilder().setException(
                                                            TextEditError.newBuilder()
                                                                    .setTextEditNotActiveException(
                                                                            TextEditNotActiveException
                                                                                    .newBuilder()
                                                                                    .setMessage(
                                                                                            e.getMessage()))))));
                }
                // Sent once after the try, whichever of the two payloads was built.
                send(response);

            } else if (reply.getPayload().getKeyboard().hasSetText()) {
                if (!reply.getPayload().getKeyboard().getSetText()
                        .hasStartResult()) {
                    throw new ServiceException("Unknown method type");
                }
                ReplyMessage.Builder response;
                try {
                    // The text from the request's start result is applied first; the empty
                    // SetTextResult answer is built only if that succeeds.
                    keyboard.setText(reply.getPayload().getKeyboard().getSetText()
                            .getStartResult().getText());
                    response = ControlMessages
                            .buildReply(reply)
                            .setPayload(
                                    Payload.newBuilder().setKeyboard(
                                            Keyboard.newBuilder().setSetText(
                                                    SetText.newBuilder().setResult(
                                                            SetTextResult.newBuilder()))));
                } catch (InactiveRemoteException e) {
                    response = ControlMessages
                            .buildReply(reply)
                            .setPayload(
                                    Payload.newBuilder().setKeyboard(
                                            Keyboard.newBuilder().setSetText(
                                                    SetText.newBuilder().setException(
                                                            SetTextException.newBuilder()
                                                                    .setTextEditNotActiveException(
                                                                            TextEditNotActiveException
                                                                                    .newBuilder()
                                                                                    .setMessage(
                                                                                            e.getMessage()))))));
                }
                send(response);

            } else {
                // The Keyboard payload names none of the three calls.
                throw new ServiceException("Unknown method");
            }
        } else {
            // The request names neither ServiceMetadata nor Keyboard, the two interfaces this
            // handler serves.
            throw new ServiceException("Unknown interface");
        }
    }
}
