/*
 * Builds an "advancedsearch" station request that asks for XML results filtered by one genre id.
 */
package unnamed;

public final class AdvancedSearchRequest extends StationRequest {
  public AdvancedSearchRequest(int genreId) {
    super("advancedsearch", apiKey, new QueryParam<String>("f", "xml"), new QueryParam<Integer>("genre_id",
        genreId));
  }
}
