/*
 * Base for services that report a version, built by splitting the app's version name on dots.
 */
package unnamed;

import android.content.Context;

public abstract class VersionedService {

    protected static VersionInfo getVersionInfo() {
        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
        String[] parts = context.getString(StringRes.versionName).split("\\.");
        // Missing parts become 0, e.g. '2.5.1' gives 2, 5, 1, 0. A non-numeric part throws
        // NumberFormatException.
        return VersionInfo.newBuilder()
                .setMajor(parts.length > 0 ? Integer.parseInt(parts[0]) : 0)
                .setMinor(parts.length > 1 ? Integer.parseInt(parts[1]) : 0)
                .setBuild(parts.length > 2 ? Integer.parseInt(parts[2]) : 0)
                .setRevision(parts.length > 3 ? Integer.parseInt(parts[3]) : 0)
                .build();
    }
}
