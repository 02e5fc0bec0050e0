package unnamed;

/**
 * What a ResourceHandler serves, as its getData() names it; the handlers serve their data from
 * the request itself and return none.
 */
public final class ResourceData {
}
