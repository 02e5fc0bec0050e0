/*
 * Answers incoming requests for two interfaces: service metadata, answered with the service info
 * from the injected RadioService, and radio, which fetches genres or stations from that same
 * service. handleRequest walks the payload one level at a time: first the interface, then the
 * method, then the method type. A call is served only when it carries a StartResult. Each reply is
 * built from the request with ControlMessages.buildReply and passed to send. A level that matches
 * nothing ends in a ServiceException naming that level.
 */
package unnamed;

import java.util.List;

public final class RadioRequestHandler
  extends ServiceRequestHandler
{
  /**
   * Backing service for the info, genre and station calls, fixed at construction.
   */
  private final RadioService radioService;
  
  public RadioRequestHandler(RadioService radioService, Service service)
  {
    super(service);
    this.radioService = radioService;
  }
  
  @Override
  protected final void handleRequest(ReplyMessage message)
  {
    // Service metadata is tested before radio, so a payload carrying both is answered only as a
    // metadata call.
    if (message.getPayload().hasServiceMetadata()) {
      if (message.getPayload().getServiceMetadata().hasGetServiceInfo()) {
        // Only a StartResult counts as a call; a GetServiceInfo holding just a Result falls
        // through to the method-type error.
        if (message.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult())
        {
          ServiceInfo2 serviceInfo = radioService.getServiceInfo();
          send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setResult(GetServiceInfoResult.newBuilder().setResult(serviceInfo))))));
        }
        else
        {
          throw new ServiceException("Unknown method type");
        }
      }
      else
      {
        throw new ServiceException("Unknown method");
      }
    }
    else if (message.getPayload().hasRadio()) {
      if (message.getPayload().getRadio().hasGetGenres()) {
        if (message.getPayload().getRadio().getGetGenres().hasStartResult())
        {
          String url = message.getPayload().getRadio().getGetGenres().getStartResult().getUrl();
          // The request's URL goes to getGenres as read, and the whole returned list is added to
          // the reply's result.
          List<Genre> genres = radioService.getGenres(url);
          send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setRadio(RadioMessage.newBuilder().setGetGenres(GetGenres.newBuilder().setResult(GetGenresResult.newBuilder().addAllResult(genres))))));
        }
        else
        {
          throw new ServiceException("Unknown method type");
        }
      }
      else if (message.getPayload().getRadio().hasGetStations())
      {
        if (message.getPayload().getRadio().getGetStations().hasStartResult())
        {
          String url = message.getPayload().getRadio().getGetStations().getStartResult().getUrl();
          String searchKeyword = message.getPayload().getRadio().getGetStations().getStartResult().getSearchKeyword();
          // Offset and range arrive as ints and are boxed to Integer for getStations, alongside
          // the URL and search keyword exactly as read from the request.
          int offset = message.getPayload().getRadio().getGetStations().getStartResult().getOffset();
          int range = message.getPayload().getRadio().getGetStations().getStartResult().getRange();
          List<StationInfo> stations = radioService.getStations(url, searchKeyword, Integer.valueOf(offset), Integer.valueOf(range));
          send(ControlMessages.buildReply(message).setPayload(Payload.newBuilder().setRadio(RadioMessage.newBuilder().setGetStations(GetStations.newBuilder().setResult(GetStationsResult.newBuilder().addAllResult(stations))))));
        }
        else
        {
          throw new ServiceException("Unknown method type");
        }
      }
      else
      {
        // Reached when the radio payload carries neither GetGenres nor GetStations.
        throw new ServiceException("Unknown method");
      }
    }
    else {
      // Reached when the payload has neither service metadata nor radio.
      throw new ServiceException("Unknown interface");
    }
  }
}
