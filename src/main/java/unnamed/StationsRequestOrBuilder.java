/*
 * Read-only view of a stations request: URL and keyword as text or bytes, plus offset and range,
 * each with a presence check.
 */
package unnamed;

public interface StationsRequestOrBuilder extends MessageInterface {
    int getOffset();

    int getRange();

    String getSearchKeyword();

    ByteString getSearchKeywordBytes();

    String getUrl();

    ByteString getUrlBytes();

    boolean hasOffset();

    boolean hasRange();

    boolean hasSearchKeyword();

    boolean hasUrl();
}
