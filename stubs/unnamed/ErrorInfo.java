// Stand-in written for this app for the UPnP control-point library: a UPnP status (error code and
// description).
package unnamed;

public class ErrorInfo {
    public int code;
    public String description = "";
}
