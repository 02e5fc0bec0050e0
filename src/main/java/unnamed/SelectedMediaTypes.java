/*
 * Converts the dialog's three checkbox flags into a list of media types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class SelectedMediaTypes {
    // Index order matches the dialog entries: audio, video, photo.
    static List<MediaType> toMediaTypeList(boolean[] selection) {
        List<MediaType> list = new ArrayList<>();
        if (selection[0]) {
            list.add(MediaType.AUDIO);
        }
        if (selection[1]) {
            list.add(MediaType.VIDEO);
        }
        if (selection[2]) {
            list.add(MediaType.PHOTO);
        }
        // The result follows the flag order, with audio first; all false gives an empty list, and
        // an array shorter than three throws.
        return list;
    }
}
