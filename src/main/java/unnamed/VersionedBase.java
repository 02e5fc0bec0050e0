/*
 * Splits a dotted version string into major, minor, build and revision; any part that is missing
 * defaults to 0, so a two-part string would leave build and revision at 0.
 */
package unnamed;

public class VersionedBase {

    protected static VersionInfo buildVersion() {
        String s[] = "2014.09.17.1944".split("\\.");
        return VersionInfo
                .newBuilder()
                .setMajor(s.length > 0 ? Integer.parseInt(s[0]) : 0)
                .setMinor(s.length > 1 ? Integer.parseInt(s[1]) : 0)
                .setBuild(s.length > 2 ? Integer.parseInt(s[2]) : 0)
                .setRevision(s.length > 3 ? Integer.parseInt(s[3]) : 0)
                .build();
    }
}
