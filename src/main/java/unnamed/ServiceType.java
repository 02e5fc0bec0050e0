/*
 * Kinds of UPnP service recognised; typeOf gives Unknown when no name matches.
 */
package unnamed;

public enum ServiceType {
    Unknown,
    ContentDirectory,
    RenderingControl,
    ConnectionManager,
    AVTransport,
}
