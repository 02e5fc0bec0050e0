/*
 * Server side of the play-list protocol. handleRequest picks the interface first (service metadata
 * or play list), then the operation, then requires the StartResult request part. It then calls the
 * matching ItemStore method and sends a reply made by ControlMessages.buildReply from the incoming
 * message. The reply mirrors the request's payload path but fills the Result part, which is what
 * PlayListServiceClient checks. Any mismatch throws ServiceException with "Unknown interface",
 * "Unknown method" or "Unknown method type", and no reply is sent from this method.
 */
package unnamed;

import java.util.List;

public final class PlayListServiceDispatcher extends
        ServiceRequestHandler {

    /**
     * Store that performs each operation; the dispatcher only turns messages into calls and
     * results back into messages.
     */
    private final ItemStore service;

    /**
     * Passes host to ServiceRequestHandler and keeps the store that every request uses.
     */
    public PlayListServiceDispatcher(final ItemStore service,
                                     final Service host) {
        super(host);
        this.service = service;
    }

    @Override
    protected void handleRequest(ReplyMessage message) {
        // Service-metadata requests are checked before play-list ones, and GetServiceInfo is the
        // only method accepted under that interface.
        if (message.getPayload().hasServiceMetadata()) {
            if (!message.getPayload().getServiceMetadata().hasGetServiceInfo())
                throw new ServiceException("Unknown method");
            if (!message.getPayload().getServiceMetadata().getGetServiceInfo()
                    .hasStartResult())
                throw new ServiceException("Unknown method type");
            // buildReply derives the reply from the incoming message; its payload repeats the
            // request path with the Result part set to the store's service info.
            send(
                    ControlMessages.buildReply(message)
                            .setPayload(
                                    Payload.newBuilder().setServiceMetadata(
                                            ServiceMetadata.newBuilder().setGetServiceInfo(
                                                    GetServiceInfo.newBuilder().setResult(
                                                            GetServiceInfoResult.newBuilder().setResult(
                                                                    service.getServiceInfo())))))
            );
        } else if (message.getPayload().hasPlayList()) {
            // Operations are tried in the order GetItems, GetItem, Add; any other play-list
            // payload falls to the last branch, which still has to be RemoveAt.
            if (message.getPayload().getPlayList().hasGetItems()) {
                    if (!message.getPayload().getPlayList().getGetItems()
                            .hasStartResult())
                        throw new ServiceException("Unknown method type");
                    // The store gets the URL from the request part, and addAllResult puts the
                    // returned items into the reply's repeated Result field.
                    List<MediaItem> items = service.getItems(message
                            .getPayload().getPlayList().getGetItems()
                            .getStartResult().getPlayListUrl());
                    send(
                            ControlMessages.buildReply(message).setPayload(
                                    Payload.newBuilder().setPlayList(
                                            PlayListMessage.newBuilder().setGetItems(
                                                    GetItemsMessage.newBuilder().setResult(
                                                            GetItemsResult.newBuilder().addAllResult(items)))))
                    );
            } else if (message.getPayload().getPlayList().hasGetItem()) {
                    if (!message.getPayload().getPlayList().getGetItem()
                            .hasStartResult())
                        throw new ServiceException("Unknown method type");
                    // URL and position both come from the GetItem request part; the single item
                    // returned becomes the reply's Result.
                    MediaItem item = service.getItem(message.getPayload()
                            .getPlayList().getGetItem().getStartResult()
                            .getPlayListUrl(), message.getPayload()
                            .getPlayList().getGetItem().getStartResult()
                            .getPosition());
                    send(
                            ControlMessages.buildReply(message).setPayload(
                                    Payload.newBuilder().setPlayList(
                                            PlayListMessage.newBuilder().setGetItem(
                                                    GetItemMessage.newBuilder().setResult(
                                                            GetItemResult.newBuilder().setResult(item)))))
                    );
            } else if (message.getPayload().getPlayList().hasAdd()) {
                    if (!message.getPayload().getPlayList().getAdd()
                            .hasStartResult())
                        throw new ServiceException("Unknown method type");
                    // An exception from the store leaves handleRequest before send, so no reply is
                    // sent from here for that request.
                    service.putItem(message.getPayload().getPlayList()
                            .getAdd().getStartResult().getPlayListUrl(),
                            message.getPayload().getPlayList().getAdd()
                                    .getStartResult().getPlaylistItem());
                    // putItem returns nothing, so the reply holds an empty AddResult that only
                    // confirms completion.
                    send(
                            ControlMessages.buildReply(message).setPayload(
                                    Payload.newBuilder().setPlayList(
                                            PlayListMessage.newBuilder().setAdd(
                                                    AddMessage.newBuilder().setResult(
                                                            AddResult.newBuilder()))))
                    );
            } else {
                    // A play-list payload without any of the four operations is rejected here as
                    // an unknown method.
                    if (!message.getPayload().getPlayList().hasRemoveAt())
                        throw new ServiceException("Unknown method");
                    if (!message.getPayload().getPlayList().getRemoveAt()
                            .hasStartResult())
                        throw new ServiceException("Unknown method type");
                    // The int index from the request part autoboxes to the Integer that removeItem
                    // takes.
                    service.removeItem(message.getPayload().getPlayList()
                            .getRemoveAt().getStartResult().getPlayListUrl(),
                            message.getPayload().getPlayList()
                                    .getRemoveAt().getStartResult()
                                    .getIndex());
                    send(
                            ControlMessages.buildReply(message).setPayload(
                                    Payload.newBuilder().setPlayList(
                                            PlayListMessage.newBuilder().setRemoveAt(
                                                    RemoveAtMessage.newBuilder().setResult(
                                                            RemoveAtResult.newBuilder()))))
                    );
            }
        } else {
            // Neither interface is present: the request is rejected before any reply is built.
            throw new ServiceException("Unknown interface");
        }
    }
}
