/*
 * Picks a drawable for a bookmark from its group, which is held as the parent id, and tests
 * whether an item belongs to the dock group.
 */
package unnamed;

public class BookmarkIcons {

    private static final String TAG = BookmarkIcons.class.getSimpleName();

    public static int getIconResource(MediaItem bookmark) {

        int idRes;
        // The parent id must parse as an integer. Groups 1 and 3 have fixed icons, group 2 depends
        // on media type, and any other group falls back to the media-based icon.
        switch (Integer.valueOf(bookmark.getParentId())) {
            case 1:
                idRes = R.drawable.ic_radio;
                break;
            case 3:
                idRes = R.drawable.ic_action_dock;
                break;

            // In group 2, a DEVICE item gets the storage icon and anything else gets the generic
            // media icon.
            case 2: switch (bookmark.getMediaType()) {
                case DEVICE:
                    idRes = R.drawable.ic_action_storage;
                    break;
                default:
                    idRes = MediaItemUtils.getMediaIconRes(bookmark);
                    break;
                }
                break;

            default:
                idRes = MediaItemUtils.getMediaIconRes(bookmark);
                break;
        }

        return idRes;
    }

    public static boolean isDockItem(MediaItem item) {
        // This compares strings, so a non-numeric parent id returns false here instead of
        // throwing.
        return "3".equals(item.getParentId());
    }

}
