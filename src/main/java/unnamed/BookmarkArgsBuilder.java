/*
 * Collects bookmark editor options into an Android Bundle through chained calls. Each call stores
 * one value under a fixed string key and returns the same builder, so calls can be strung
 * together. The bundle in args is filled in place, so a caller reads it after the last call.
 */
package unnamed;

import android.os.Bundle;

final class BookmarkArgsBuilder {

    Bundle args = new Bundle();

    public BookmarkArgsBuilder() {
    }

    public final BookmarkArgsBuilder withBookmark(MediaItem item) {
        // The item is stored through the DeviceBundles helper, unlike the boolean and array
        // values, which go straight into the bundle.
        DeviceBundles.putParcelable(this.args, "bookmark_item", item);
        return this;
    }

    public final BookmarkArgsBuilder withNetworkUidVisible(boolean value) {
        this.args.putBoolean("network_uid_visible", value);
        return this;
    }

    public final BookmarkArgsBuilder withAllowedNetworkUids(String[] value) {
        this.args.putStringArray("allowed_network_uids", value);
        return this;
    }

    public final BookmarkArgsBuilder withDeviceUidVisible(boolean value) {
        this.args.putBoolean("device_uid_visible", value);
        return this;
    }

    public final BookmarkArgsBuilder withBookmarkedObjectPathVisible(boolean value) {
        this.args.putBoolean("bookmarked_object_path_visible", value);
        return this;
    }

    public final BookmarkArgsBuilder withResourceUriVisible(boolean value) {
        this.args.putBoolean("resource_uri_visible", value);
        return this;
    }
}
