/*
 * Client side of the play-list protocol, running over a ControlSession addressed by device and
 * service id. Each ItemStore method takes the outer message from newRequest, nests a payload of
 * interface, operation and StartResult request part, and sends it with request. The reply is then
 * checked at three levels, interface, operation and Result part, and each failed level throws
 * ServiceException with its own message. getServiceInfo follows the same path through the
 * service-metadata interface, and PlayListServiceDispatcher builds the replies these checks
 * expect.
 */
package unnamed;

import java.util.List;

public final class PlayListServiceClient extends
        ControlSession implements
        ItemStore {

    /**
     * Packs the two ids into the DeviceAddress that names the remote service this session talks
     * to.
     */
    public PlayListServiceClient(final int deviceId,
                                 final int serviceId) {
        this(
                DeviceAddress.newBuilder().setDeviceId(deviceId)
                        .setServiceId(serviceId).build());
    }

    /**
     * Passes the address to ControlSession and attaches a PlayListClientListener, which ignores
     * any message it receives.
     */
    private PlayListServiceClient(final DeviceAddress address) {
        super(address);
        addHandler(new PlayListClientListener(this));
    }

    @Override
    public MediaItem getItem(final String playListUrl,
                             final Integer position) {
        ReplyMessage.Builder request = newRequest();
        // Payload path is play list, then GetItem, then StartResult. intValue unboxes position, so
        // a null position throws NullPointerException here, before any request is sent.
        request.setPayload(Payload
                .newBuilder()
                .setPlayList(
                        PlayListMessage
                                .newBuilder()
                                .setGetItem(
                                        GetItemMessage
                                                .newBuilder()
                                                .setStartResult(
                                                        GetItemStartResult
                                                                .newBuilder()
                                                                .setPlayListUrl(
                                                                        playListUrl)
                                                                .setPosition(
                                                                        position.intValue())))));
        // request sends the message and returns its reply; the checks below confirm step by step
        // that the reply answers this same call.
        ReplyMessage reply = this.request(request);
        // Level 1: the reply must use the play-list interface.
        if (!reply.getPayload().hasPlayList())
            throw new ServiceException("Incorrect Interface in reply.");
        // Level 2: it must answer GetItem and not another operation.
        if (!reply.getPayload().getPlayList().hasGetItem())
            throw new ServiceException("Incorrect Method in reply.");
        // Level 3: it must hold the Result reply part rather than only a request part.
        if (!reply.getPayload().getPlayList().getGetItem().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
        // The inner getResult unwraps the single MediaItem from the Result part.
        return reply.getPayload().getPlayList().getGetItem().getResult()
                .getResult();
    }

    @Override
    public List<MediaItem> getItems(final String playListUrl) {
        ReplyMessage.Builder request = newRequest();
        // Same shape as getItem, but the GetItems request part carries only the playlist URL.
        request.setPayload(Payload
                .newBuilder()
                .setPlayList(
                        PlayListMessage
                                .newBuilder()
                                .setGetItems(
                                        GetItemsMessage
                                                .newBuilder()
                                                .setStartResult(
                                                        GetItemsStartResult
                                                                .newBuilder()
                                                                .setPlayListUrl(
                                                                        playListUrl)))));
        ReplyMessage reply = this.request(request);
        if (!reply.getPayload().hasPlayList())
            throw new ServiceException("Incorrect Interface in reply.");
        if (!reply.getPayload().getPlayList().hasGetItems())
            throw new ServiceException("Incorrect Method in reply.");
        if (!reply.getPayload().getPlayList().getGetItems().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
        // Returns the repeated Result field of the reply as the list of items.
        return reply.getPayload().getPlayList().getGetItems().getResult()
                .getResultList();
    }

    @Override
    public void putItem(final String playListUrl, final MediaItem item) {
        ReplyMessage.Builder request = newRequest();
        // The Add request carries the URL and the item to store; the reply holds no data.
        request.setPayload(Payload
                .newBuilder()
                .setPlayList(
                        PlayListMessage
                                .newBuilder()
                                .setAdd(
                                        AddMessage
                                                .newBuilder()
                                                .setStartResult(
                                                        AddStartResult
                                                                .newBuilder()
                                                                .setPlayListUrl(
                                                                        playListUrl)
                                                                .setPlaylistItem(item)))));
        // Nothing is returned, so passing all three checks is the only sign the add completed; any
        // mismatch throws.
        ReplyMessage reply = this.request(request);
        if (!reply.getPayload().hasPlayList())
            throw new ServiceException("Incorrect Interface in reply.");
        if (!reply.getPayload().getPlayList().hasAdd())
            throw new ServiceException("Incorrect Method in reply.");
        if (!reply.getPayload().getPlayList().getAdd().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
    }

    @Override
    public void removeItem(final String playListUrl, final Integer index) {
        ReplyMessage.Builder request = newRequest();
        // index is unboxed with intValue just as position is in getItem, so a null index throws
        // before sending.
        request.setPayload(Payload
                .newBuilder()
                .setPlayList(
                        PlayListMessage
                                .newBuilder()
                                .setRemoveAt(
                                        RemoveAtMessage
                                                .newBuilder()
                                                .setStartResult(
                                                        RemoveAtStartResult
                                                                .newBuilder()
                                                                .setPlayListUrl(
                                                                        playListUrl)
                                                                .setIndex(
                                                                        index
                                                                                .intValue())))));
        // As with putItem, a reply that lacks the RemoveAt Result part throws and a matching one
        // returns nothing.
        ReplyMessage reply = this.request(request);
        if (!reply.getPayload().hasPlayList())
            throw new ServiceException("Incorrect Interface in reply.");
        if (!reply.getPayload().getPlayList().hasRemoveAt())
            throw new ServiceException("Incorrect Method in reply.");
        if (!reply.getPayload().getPlayList().getRemoveAt().hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
    }

    @Override
    public ServiceInfo2 getServiceInfo() {
        ReplyMessage.Builder request = newRequest();
        // Uses the service-metadata interface instead of the play-list one; the request part is an
        // empty GetServiceInfoStartResult builder.
        request.setPayload(Payload.newBuilder().setServiceMetadata(
                ServiceMetadata.newBuilder().setGetServiceInfo(
                        GetServiceInfo.newBuilder().setStartResult(
                                GetServiceInfoStartResult.newBuilder()))));
        ReplyMessage reply = this.request(request);
        // The same three-level check, made against the service-metadata interface.
        if (!reply.getPayload().hasServiceMetadata())
            throw new ServiceException("Incorrect Interface in reply.");
        if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
            throw new ServiceException("Incorrect Method in reply.");
        if (!reply.getPayload().getServiceMetadata().getGetServiceInfo()
                .hasResult())
            throw new ServiceException("Incorrect Method Type in reply.");
        // Returns the ServiceInfo2 held in the reply's Result part.
        return reply.getPayload().getServiceMetadata().getGetServiceInfo()
                .getResult().getResult();
    }

}
