/*
 * Static builders for ReplyMessage. Every message starts with a source address of device id -1 and
 * service id -1. Replies copy the request id and target the request's source.
 */
package unnamed;

public class ControlMessages {
    private static final String TAG = ControlMessages.class.getSimpleName();

    public static ReplyMessage.Builder newRequest() {
        return newMessage();
    }

    public static ReplyMessage.Builder buildReply(ReplyMessage request) {
        request.getReplyExpected();
        return newMessage().setId(request.getId()).addTargets(
                DeviceAddress.newBuilder()
                        .setDeviceId(request.getSource().getDeviceId())
                        .setServiceId(request.getSource().getServiceId())
        );
    }

    /**
     * Same as buildReply, but with an error payload converted from the exception by
     * ExceptionConverter.
     */
    public static ReplyMessage.Builder buildErrorReply(ReplyMessage request, Exception error) {
        return buildReply(request).setPayload(Payload.newBuilder().setError(ExceptionConverter.toProto(error)));
    }

    public static ReplyMessage.Builder newReplyRequest() {
        return newMessage().setReplyExpected(true);
    }

    /**
     * The -1 ids fill the source slot. SourceIdRewriter later replaces the device id with the id
     * the network's device map holds for the sender.
     */
    private static ReplyMessage.Builder newMessage() {
        return ReplyMessage.newBuilder().setSource(
                DeviceAddress.newBuilder()
                        .setDeviceId(-1)
                        .setServiceId(-1)
        );
    }
}
