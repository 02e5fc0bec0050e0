/*
 * Callback that receives search progress events, one per call.
 */
package unnamed;

public interface SearchProgressListener {
    void onProgress(SearchProgress progress);
}
