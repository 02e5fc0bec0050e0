/*
 * Read-only view of the radio payload, which RadioRequestHandler reads for a GetGenres or a
 * GetStations call, each with a presence check.
 */
package unnamed;

public abstract interface RadioMessageOrBuilder
  extends MessageInterface
{
  public abstract GetGenres getGetGenres();
  
  public abstract GetGenresOrBuilder getGetGenresOrBuilder();
  
  public abstract GetStations getGetStations();
  
  public abstract GetStationsOrBuilder getGetStationsOrBuilder();
  
  public abstract boolean hasGetGenres();
  
  public abstract boolean hasGetStations();
}
