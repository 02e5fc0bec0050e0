/*
 * Builds a "randomstations" station request for XML results, limited to 100 stations.
 */
package unnamed;

public final class RandomStationsRequest extends StationRequest {
  public RandomStationsRequest() {
    super("randomstations", apiKey, new QueryParam<String>("f", "xml"), new QueryParam<Integer>("limit", 100));
  }
}
