/*
 * Receives the media types chosen in the selection dialog, or read from preferences when the
 * dialog is skipped.
 */
package unnamed;

import java.util.List;

public interface MediaTypeCallback {
    void onMediaTypesSelected(List<MediaType> list);
}
