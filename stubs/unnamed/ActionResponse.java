// Stand-in written for this app for the UPnP control-point library: the control response of a
// failed action (UPnP error code, the UPnPError element and the error read from it).
package unnamed;

public class ActionResponse {
    int code;
    XmlElement body;
    public final ErrorInfo error = new ErrorInfo();

    /** UPnP errorCode of a SOAP fault, else the HTTP status (-1 when no response arrived). */
    public int getCode() {
        return code;
    }

    /** The UPnPError element of the fault, or null. */
    public XmlElement getBody() {
        return body;
    }
}
