/*
 * Client side of a file-browser service run over a control session. Each FileBrowserService method
 * builds a request with newRequest and nests a start message for one operation inside a
 * FileBrowser payload; getServiceInfo uses a ServiceMetadata payload instead. It then takes the
 * reply that request returns and checks it level by level: interface, then method, then exception
 * or result. Any mismatch becomes a ServiceException. For authorize, getResources and search, an
 * authorization exception in the reply is rethrown as RemoteException2 with the remote message;
 * the other methods have no exception branch.
 */
package unnamed;

import java.util.List;

import com.google.common.base.Strings;

public final class FileBrowserClient extends ControlSession implements FileBrowserService
{

  /**
   * Packs deviceId and serviceId into a DeviceAddress and delegates to the private constructor, so
   * both ways of creating a client run the same setup.
   */
  public FileBrowserClient(final int deviceId, final int serviceId)
  {
    this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
  }

  /**
   * Hands the address to ControlSession, then registers a ReplyListener.
   */
  private FileBrowserClient(final DeviceAddress address)
  {
    super(address);
    // ReplyListener keeps this client as its owner.
    addHandler(new ReplyListener(this));
  }

  /**
   * Asks the remote for a thumbnail URI of url for mediaType. The reply must hold FileBrowser,
   * then GetThumbnailUri, then a result; the first level that is missing decides which
   * ServiceException message is thrown. No exception branch is read, so a reply holding only an
   * exception fails as a wrong method type.
   */
  @Override
  public final String getThumbnailUri(final String url, final MediaType mediaType)
  {
    // newRequest supplies the request builder, and this method sets only its payload.
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder()
            .setGetThumbnailUri(GetThumbnailUri.newBuilder()
                    .setStartResult(GetThumbnailUriStart.newBuilder().setUrl(url)
                            .setMediaType(mediaType)))));
    // request sends the builder and returns the reply; the checks below go from the outermost
    // field inward.
    final ReplyMessage reply = request(request);
    // The reply must answer the same FileBrowser interface the request used.
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasGetThumbnailUri())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getFileBrowser().getGetThumbnailUri().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    // The result message wraps the string in its own result field, hence the two getResult calls.
    return reply.getPayload().getFileBrowser().getGetThumbnailUri().getResult().getResult();
  }

  /**
   * Sends credentials for url and domain and returns the remote's string result. The reply's
   * exception is checked before its result. An authorization exception becomes RemoteException2
   * with the remote message, and any other exception kind becomes a ServiceException.
   */
  @Override
  public final String authorize(final String url, final String domain, final String username,
          final String password) throws RemoteException2
  {
    final ReplyMessage.Builder request = newRequest();
    // A null url (the root) or domain goes as empty, as a message's unset string reads.
    request.setPayload(Payload.newBuilder()
            .setFileBrowser(FileBrowser.newBuilder().setAuthorize(Authorize.newBuilder()
                    .setStartResult(AuthorizeStart.newBuilder().setUrl(Strings.nullToEmpty(url)).setDomain(Strings.nullToEmpty(domain))
                            .setUsername(username).setPassword(password)))));
    // Same request and return path as every other method here; only the payload differs.
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasAuthorize())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    // Checking the exception first means a reply holding an exception never reaches the result
    // read below.
    if (reply.getPayload().getFileBrowser().getAuthorize().hasException())
    {
      // Authorization is the only exception kind this client recognizes; any other kind is
      // reported as a malformed reply.
      if (reply.getPayload().getFileBrowser().getAuthorize().getException()
              .hasAuthorizationException())
      {
        throw new RemoteException2(reply.getPayload().getFileBrowser().getAuthorize().getException()
                .getAuthorizationException().getMessage());
      }
      else
      {
        throw new ServiceException("Incorrect Exception Type in reply.");
      }
    }
    // A reply with neither an exception nor a result counts as the wrong method type.
    if (!reply.getPayload().getFileBrowser().getAuthorize().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    return reply.getPayload().getFileBrowser().getAuthorize().getResult().getResult();
  }

  /**
   * Lists media items under url. sortOrder, filterOptions, offset and range are copied into the
   * start message as given, with no checks here. Exceptions are handled as in authorize, and on
   * success the remote's item list is returned.
   */
  @Override
  public final List<MediaItem> getResources(final String url, final SortOrder sortOrder,
          final List<MediaType> filterOptions, final Integer offset, final Integer range)
          throws RemoteException2
  {
    final ReplyMessage.Builder request = newRequest();
    // addAllFilterOptions copies every entry of filterOptions into the start message's repeated
    // field.
    request.setPayload(
            Payload.newBuilder()
                    .setFileBrowser(
                            FileBrowser.newBuilder()
                                    .setGetResources(
                                            GetResources.newBuilder()
                                                    .setStartResult(
                                                            GetResourcesStart.newBuilder().setUrl(url)
                                                                    .setSortOption(sortOrder)
                                                                    .addAllFilterOptions(filterOptions)
                                                                    .setOffset(offset).setRange(range)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasGetResources())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    // An authorization failure in the reply surfaces as RemoteException2, the checked exception
    // this method declares.
    if (reply.getPayload().getFileBrowser().getGetResources().hasException())
    {
      if (reply.getPayload().getFileBrowser().getGetResources().getException()
              .hasAuthorizationException())
      {
        throw new RemoteException2(
                reply.getPayload().getFileBrowser().getGetResources().getException()
                        .getAuthorizationException().getMessage());
      }
      else
      {
        throw new ServiceException("Incorrect Exception Type in reply.");
      }
    }
    if (!reply.getPayload().getFileBrowser().getGetResources().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    // getResultList returns the remote's items in the order the reply lists them.
    return reply.getPayload().getFileBrowser().getGetResources().getResult().getResultList();
  }

  /**
   * Same flow as getResources, with searchKeyword added to the start message; authorization
   * failures come back as RemoteException2.
   */
  @Override
  public final List<MediaItem> search(final String url, final SortOrder sortOrder,
          final List<MediaType> filterOptions, final String searchKeyword, final Integer offset,
          final Integer range) throws RemoteException2
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(
            FileBrowser.newBuilder().setSearch(Search.newBuilder().setStartResult(SearchStart
                    .newBuilder().setUrl(url).setSortOption(sortOrder)
                    .addAllFilterOptions(filterOptions).setSearchKeyword(searchKeyword)
                    .setOffset(offset).setRange(range)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasSearch())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    // The exception branch matches getResources: only an authorization exception is turned into
    // RemoteException2.
    if (reply.getPayload().getFileBrowser().getSearch().hasException())
    {
      if (reply.getPayload().getFileBrowser().getSearch().getException()
              .hasAuthorizationException())
      {
        throw new RemoteException2(
                reply.getPayload().getFileBrowser().getSearch().getException()
                        .getAuthorizationException().getMessage());
      }
      else
      {
        throw new ServiceException("Incorrect Exception Type in reply.");
      }
    }
    if (!reply.getPayload().getFileBrowser().getSearch().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    return reply.getPayload().getFileBrowser().getSearch().getResult().getResultList();
  }

  /**
   * Sends url and every item in mediaItems, and returns the list of strings from the reply's
   * result. This method has no exception branch.
   */
  @Override
  public final List<String> add(final String url, final List<MediaItem> mediaItems)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder()
            .setAdd(Add.newBuilder().setStartResult(
                    AddStart.newBuilder().setUrl(url).addAllMediaItems(mediaItems)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasAdd())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getFileBrowser().getAdd().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    // The returned list has whatever length the remote sends; nothing here ties it to the size of
    // mediaItems.
    return reply.getPayload().getFileBrowser().getAdd().getResult().getResultList();
  }

  /**
   * Returns nothing. A reply that holds a result counts as success.
   */
  @Override
  public final void rename(final String sourceUrl, final String targetUrl)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder()
            .setRename(Rename.newBuilder().setStartResult(
                    RenameStart.newBuilder().setSourceUrl(sourceUrl).setTargetUrl(targetUrl)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasRename())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    // The result carries no data; only its presence is checked.
    if (!reply.getPayload().getFileBrowser().getRename().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
  }

  /**
   * Sends every url in urls in one request; success is signalled only by a result being present.
   */
  @Override
  public final void delete(final List<String> urls)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder().setDelete(
            Delete.newBuilder().setStartResult(DeleteStart.newBuilder().addAllUrls(urls)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasDelete())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getFileBrowser().getDelete().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
  }

  /**
   * Sends every source url together with the single targetUrl in one request.
   */
  @Override
  public final void move(final List<String> sourceUrls, final String targetUrl)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(
            Payload.newBuilder()
                    .setFileBrowser(FileBrowser.newBuilder()
                            .setMove(Move.newBuilder()
                                    .setStartResult(MoveStart.newBuilder().addAllSourceUrls(sourceUrls)
                                            .setTargetUrl(targetUrl)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasMove())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    // As with rename, an empty result in the reply is the only sign of success.
    if (!reply.getPayload().getFileBrowser().getMove().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
  }

  /**
   * Returns the list of URIs from the reply's result for url and mediaType; there is no exception
   * branch.
   */
  @Override
  public final List<String> getAlbumArtUris(final String url, final MediaType mediaType)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setFileBrowser(FileBrowser.newBuilder()
            .setGetAlbumArtUris(GetAlbumArtUris.newBuilder()
                    .setStartResult(
                            GetAlbumArtUrisStart.newBuilder().setUrl(url).setMediaType(mediaType)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasGetAlbumArtUris())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getFileBrowser().getGetAlbumArtUris().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    return reply.getPayload().getFileBrowser().getGetAlbumArtUris().getResult().getResultList();
  }

  /**
   * Same shape as move, but the request is built as Copy and the reply must hold Copy.
   */
  @Override
  public final void copy(final List<String> sourceUrls, final String targetUrl)
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(
            Payload.newBuilder()
                    .setFileBrowser(FileBrowser.newBuilder()
                            .setCopy(Copy.newBuilder()
                                    .setStartResult(CopyStart.newBuilder().addAllSourceUrls(sourceUrls)
                                            .setTargetUrl(targetUrl)))));
    final ReplyMessage reply = request(request);
    if (!reply.getPayload().hasFileBrowser())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getFileBrowser().hasCopy())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getFileBrowser().getCopy().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
  }

  /**
   * Uses the ServiceMetadata interface instead of FileBrowser and sends an empty start message.
   * The handler answers this request with service.getServiceInfo.
   */
  @Override
  public final ServiceInfo2 getServiceInfo()
  {
    final ReplyMessage.Builder request = newRequest();
    request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder()
            .setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
    final ReplyMessage reply = request(request);
    // This checks for ServiceMetadata, not FileBrowser, because that is the interface the request
    // was sent on.
    if (!reply.getPayload().hasServiceMetadata())
    {
      throw new ServiceException("Incorrect Interface in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
    {
      throw new ServiceException("Incorrect Method in reply.");
    }
    if (!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult())
    {
      throw new ServiceException("Incorrect Method Type in reply.");
    }
    return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
  }
}
