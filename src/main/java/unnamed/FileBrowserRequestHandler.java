/*
 * Server side of the file-browser service. handleRequest looks at an incoming message, finds its
 * interface and operation, and passes the start message's fields to a FileBrowserService. It then
 * sends a reply built by ControlMessages.buildReply from the incoming message, with the matching
 * result set. Operations are tested in a fixed if/else order and only the first one present runs.
 * Authorize, getResources and search catch RemoteException2 and reply with an authorization
 * exception holding its message, which is what FileBrowserClient rethrows. A missing interface,
 * operation or start message throws ServiceException, and no reply is sent.
 */
package unnamed;

import java.util.List;

public final class FileBrowserRequestHandler extends ServiceRequestHandler
{

  /**
   * Receives every decoded call; it is set once in the constructor.
   */
  private final FileBrowserService            service;

  /**
   * messageService goes to ServiceRequestHandler, while service receives the decoded calls.
   */
  public FileBrowserRequestHandler(final FileBrowserService service, final Service messageService)
  {
    super(messageService);
    this.service = service;
  }

  /**
   * ServiceMetadata is tested before FileBrowser. Every branch requires a start message before it
   * calls the service, because a result or exception in the incoming message is not a request.
   */
  @Override
  protected final void handleRequest(final ReplyMessage reply)
  {
    // GetServiceInfo is the only ServiceMetadata method answered here; any other method is
    // rejected.
    if (reply.getPayload().hasServiceMetadata())
    {
      if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
      {
        throw new ServiceException("Unknown method");
      }
      if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
      {
        throw new ServiceException("Unknown method type");
      }
      // The reply is built from the incoming message, and its payload mirrors the request's
      // interface and method with the result filled in.
      send(ControlMessages.buildReply(reply)
              .setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder()
                      .setGetServiceInfo(GetServiceInfo.newBuilder().setResult(
                              GetServiceInfoResult.newBuilder().setResult(service.getServiceInfo()))))));
    }
    else if (reply.getPayload().hasFileBrowser())
    {
      if (reply.getPayload().getFileBrowser().hasAuthorize())
      {
        if (!reply.getPayload().getFileBrowser().getAuthorize().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // Declared outside the try so that the success path and the catch path both assign it
        // before the single send below.
        ReplyMessage.Builder request;
        try
        {
          // The four start fields are passed to service.authorize in the order url, domain,
          // username, password.
          final String result = service.authorize(
                  reply.getPayload().getFileBrowser().getAuthorize().getStartResult().getUrl(),
                  reply.getPayload().getFileBrowser().getAuthorize().getStartResult().getDomain(),
                  reply.getPayload().getFileBrowser().getAuthorize().getStartResult().getUsername(),
                  reply.getPayload().getFileBrowser().getAuthorize().getStartResult()
                          .getPassword());
          request = ControlMessages.buildReply(reply).setPayload(
                  Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder().setAuthorize(
                          Authorize.newBuilder().setResult(AuthorizeResult.newBuilder().setResult(result)))));
        }
        catch (final RemoteException2 exception)
        {
          // Only RemoteException2 becomes an error reply; anything else the service throws leaves
          // handleRequest and no reply is sent.
          request = ControlMessages.buildReply(reply).setPayload(
                  Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder().setAuthorize(
                          Authorize.newBuilder().setException(AuthorizeException.newBuilder()
                                  .setAuthorizationException(AuthorizationException.newBuilder()
                                          .setMessage(exception.getMessage()))))));
        }
        // Exactly one of the two payloads built above is sent.
        send(request);
      }
      else if (reply.getPayload().getFileBrowser().hasGetResources())
      {
        if (!reply.getPayload().getFileBrowser().getGetResources().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        ReplyMessage.Builder request;
        try
        {
          // Every start field is passed to service.getResources unchanged, including the whole
          // filter list.
          final List<MediaItem> mediaItems = service.getResources(
                  reply.getPayload().getFileBrowser().getGetResources().getStartResult().getUrl(),
                  reply.getPayload().getFileBrowser().getGetResources().getStartResult()
                          .getSortOption(),
                  reply.getPayload().getFileBrowser().getGetResources().getStartResult()
                          .getFilterOptionsList(),
                  reply.getPayload().getFileBrowser().getGetResources().getStartResult().getOffset(),
                  reply.getPayload().getFileBrowser().getGetResources().getStartResult().getRange());
          // addAllResult copies every returned item into the reply, in order.
          request = ControlMessages.buildReply(reply)
                  .setPayload(
                          Payload.newBuilder()
                                  .setFileBrowser(
                                          FileBrowser.newBuilder()
                                                  .setGetResources(
                                                          GetResources.newBuilder()
                                                                  .setResult(GetResourcesResult
                                                                          .newBuilder().addAllResult(mediaItems)))));
        }
        catch (final RemoteException2 exception)
        {
          // The authorization message goes back in the same nesting the client reads it from.
          request = ControlMessages.buildReply(reply)
                  .setPayload(
                          Payload.newBuilder()
                                  .setFileBrowser(FileBrowser.newBuilder().setGetResources(GetResources.newBuilder()
                                          .setException(GetResourcesException.newBuilder().setAuthorizationException(
                                                  AuthorizationException.newBuilder().setMessage(exception.getMessage()))))));
        }
        send(request);
      }
      else if (reply.getPayload().getFileBrowser().hasSearch())
      {
        if (!reply.getPayload().getFileBrowser().getSearch().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        ReplyMessage.Builder request;
        try
        {
          // Same forwarding as getResources, with searchKeyword added between the filter list and
          // offset.
          final List<MediaItem> mediaItems = service.search(
                  reply.getPayload().getFileBrowser().getSearch().getStartResult().getUrl(),
                  reply.getPayload().getFileBrowser().getSearch().getStartResult().getSortOption(),
                  reply.getPayload().getFileBrowser().getSearch().getStartResult()
                          .getFilterOptionsList(),
                  reply.getPayload().getFileBrowser().getSearch().getStartResult()
                          .getSearchKeyword(),
                  reply.getPayload().getFileBrowser().getSearch().getStartResult().getOffset(),
                  reply.getPayload().getFileBrowser().getSearch().getStartResult().getRange());
          request = ControlMessages.buildReply(reply).setPayload(
                  Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder().setSearch(
                          Search.newBuilder().setResult(SearchResult.newBuilder().addAllResult(mediaItems)))));
        }
        catch (final RemoteException2 exception)
        {
          // Mirrors the getResources error reply, but is nested under Search.
          request = ControlMessages.buildReply(reply).setPayload(
                  Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder().setSearch(Search.newBuilder()
                          .setException(SearchException.newBuilder().setAuthorizationException(
                                  AuthorizationException.newBuilder().setMessage(exception.getMessage()))))));
        }
        send(request);
      }
      else if (reply.getPayload().getFileBrowser().hasGetThumbnailUri())
      {
        if (!reply.getPayload().getFileBrowser().getGetThumbnailUri().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // getThumbnailUri declares no checked exception, so there is no try here; anything it
        // throws leaves without a reply.
        final String result = service.getThumbnailUri(
                reply.getPayload().getFileBrowser().getGetThumbnailUri().getStartResult().getUrl(),
                reply.getPayload().getFileBrowser().getGetThumbnailUri().getStartResult()
                        .getMediaType());
        send(ControlMessages.buildReply(reply)
                .setPayload(
                        Payload.newBuilder()
                                .setFileBrowser(FileBrowser.newBuilder().setGetThumbnailUri(GetThumbnailUri
                                        .newBuilder().setResult(GetThumbnailUriResult.newBuilder().setResult(result))))));
      }
      else if (reply.getPayload().getFileBrowser().hasGetAlbumArtUris())
      {
        if (!reply.getPayload().getFileBrowser().getGetAlbumArtUris().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // Returns the URI list, which is then copied whole into the reply.
        final List<String> uris = service.getAlbumArtUris(
                reply.getPayload().getFileBrowser().getGetAlbumArtUris().getStartResult().getUrl(),
                reply.getPayload().getFileBrowser().getGetAlbumArtUris().getStartResult()
                        .getMediaType());
        send(
                ControlMessages.buildReply(reply)
                        .setPayload(Payload.newBuilder()
                                .setFileBrowser(FileBrowser.newBuilder().setGetAlbumArtUris(GetAlbumArtUris.newBuilder()
                                        .setResult(GetAlbumArtUrisResult.newBuilder().addAllResult(uris))))));
      }
      else if (reply.getPayload().getFileBrowser().hasDelete())
      {
        if (!reply.getPayload().getFileBrowser().getDelete().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // The reply is sent only after delete returns, and the empty DeleteResult serves as the
        // acknowledgement the client waits for.
        service.delete(reply.getPayload().getFileBrowser().getDelete().getStartResult().getUrlsList());
        send(ControlMessages.buildReply(reply).setPayload(Payload.newBuilder()
                .setFileBrowser(FileBrowser.newBuilder().setDelete(Delete.newBuilder().setResult(DeleteResult.newBuilder())))));
      }
      else if (reply.getPayload().getFileBrowser().hasMove())
      {
        if (!reply.getPayload().getFileBrowser().getMove().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // Every source url and the single target are passed to service.move; the empty MoveResult
        // below acknowledges it.
        service.move(reply.getPayload().getFileBrowser().getMove().getStartResult().getSourceUrlsList(),
                reply.getPayload().getFileBrowser().getMove().getStartResult().getTargetUrl());
        send(ControlMessages.buildReply(reply).setPayload(Payload.newBuilder()
                .setFileBrowser(FileBrowser.newBuilder().setMove(Move.newBuilder().setResult(MoveResult.newBuilder())))));
      }
      else if (reply.getPayload().getFileBrowser().hasCopy())
      {
        if (!reply.getPayload().getFileBrowser().getCopy().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // Same pattern as move, but it calls service.copy and replies with an empty CopyResult.
        service.copy(reply.getPayload().getFileBrowser().getCopy().getStartResult().getSourceUrlsList(),
                reply.getPayload().getFileBrowser().getCopy().getStartResult().getTargetUrl());
        send(ControlMessages.buildReply(reply).setPayload(Payload.newBuilder()
                .setFileBrowser(FileBrowser.newBuilder().setCopy(Copy.newBuilder().setResult(CopyResult.newBuilder())))));
      }
      else if (reply.getPayload().getFileBrowser().hasRename())
      {
        if (!reply.getPayload().getFileBrowser().getRename().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // rename takes one source and one target, and the reply carries an empty RenameResult.
        service.rename(reply.getPayload().getFileBrowser().getRename().getStartResult().getSourceUrl(),
                reply.getPayload().getFileBrowser().getRename().getStartResult().getTargetUrl());
        send(ControlMessages.buildReply(reply).setPayload(Payload.newBuilder()
                .setFileBrowser(FileBrowser.newBuilder().setRename(Rename.newBuilder().setResult(RenameResult.newBuilder())))));
      }
      else if (reply.getPayload().getFileBrowser().hasAdd())
      {
        if (!reply.getPayload().getFileBrowser().getAdd().hasStartResult())
        {
          throw new ServiceException("Unknown method type");
        }
        // Returns the list of strings, which is copied whole into the AddResult.
        final List<String> uris = service.add(reply.getPayload().getFileBrowser().getAdd().getStartResult().getUrl(),
                reply.getPayload().getFileBrowser().getAdd().getStartResult().getMediaItemsList());
        send(ControlMessages.buildReply(reply)
                .setPayload(Payload.newBuilder()
                        .setFileBrowser(FileBrowser.newBuilder()
                                .setAdd(Add.newBuilder().setResult(AddResult.newBuilder().addAllResult(uris))))));
      }
      else
      {
        // Reached when the FileBrowser payload holds none of the ten operations tested above.
        throw new ServiceException("Unknown method");
      }
    }
    else
    {
      // Reached when the payload holds neither ServiceMetadata nor FileBrowser.
      throw new ServiceException("Unknown interface");
    }
  }
}
