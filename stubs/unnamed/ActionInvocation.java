// Stand-in written for this app for the UPnP control-point library: one call of a service action
// over SOAP, with its input and output arguments and the status of the call.
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class ActionInvocation {
    final RemoteService service;
    final String name;
    private final ArgumentList inputs = new ArgumentList();
    private final ArgumentList outputs = new ArgumentList();
    /** Status of the last call: 200 on success, else as in the response. */
    public final ErrorInfo status = new ErrorInfo();
    private final Reply reply = new Reply();

    ActionInvocation(RemoteService service, XmlNode actionNode) {
        this.service = service;
        this.name = actionNode.getChildValue("name");
        XmlNode argumentList = actionNode.getChild("argumentList");
        if (argumentList != null) {
            for (XmlNode node : argumentList.children) {
                if (!"argument".equals(node.name)) {
                    continue;
                }
                String direction = node.getChildValue("direction");
                Argument argument = new Argument(node.getChildValue("name"), direction);
                ("out".equalsIgnoreCase(direction) ? outputs : inputs).add(argument);
            }
        }
    }

    public String getName() {
        return name;
    }

    public ArgumentList getInputArguments() {
        return inputs;
    }

    public ArgumentList getOutputArguments() {
        return outputs;
    }

    public ArgumentList output() {
        return outputs;
    }

    public Reply getResponse() {
        return reply;
    }

    /**
     * Posts the action to the control URL. On success the output arguments hold the result;
     * on failure getResponse().response holds the UPnP error code and UPnPError element.
     */
    public boolean isSuccess() {
        ActionResponse response = new ActionResponse();
        reply.response = response;
        StringBuilder body = new StringBuilder();
        body.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(name).append(" xmlns:u=\"").append(escape(service.type)).append("\">");
        for (Argument argument : inputs) {
            body.append('<').append(argument.name).append('>').append(escape(argument.getValue()))
                    .append("</").append(argument.name).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>\r\n");
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("CONTENT-TYPE", "text/xml; charset=\"utf-8\"");
        headers.put("SOAPACTION", "\"" + service.type + "#" + name + "\"");
        try {
            UpnpHttpServer.Message message = UpnpHttpServer.request("POST", new URL(service.controlUrl),
                    headers, body.toString().getBytes("UTF-8"));
            int httpStatus = message.status();
            XmlNode envelope = message.body.length == 0 ? null : parseQuietly(message.body);
            XmlNode soapBody = envelope == null ? null : envelope.getChild("Body");
            if (httpStatus == 200 && soapBody != null && !soapBody.children.isEmpty()) {
                XmlNode result = soapBody.getChildAt(0);
                for (Argument argument : outputs) {
                    XmlNode value = result.getChild(argument.name);
                    argument.setValue(value == null ? "" : value.text);
                }
                status.code = 200;
                status.description = "OK";
                return true;
            }
            XmlNode fault = soapBody == null ? null : soapBody.getChild("Fault");
            XmlNode detail = fault == null ? null : fault.getChild("detail");
            XmlNode upnpError = detail == null ? null : detail.getChild("UPnPError");
            if (upnpError != null) {
                response.code = Integer.parseInt(upnpError.getChildValue("errorCode"));
                response.body = upnpError;
            } else {
                response.code = httpStatus;
            }
        } catch (Exception e) {
            response.code = -1;
            XmlNode upnpError = new XmlNode("UPnPError");
            XmlNode description = new XmlNode("errorDescription");
            description.text = String.valueOf(e);
            upnpError.children.add(description);
            response.body = upnpError;
        }
        status.code = response.code;
        status.description = response.body == null ? "" : response.body.getChildValue("errorDescription");
        return false;
    }

    private static XmlNode parseQuietly(byte[] data) {
        try {
            return UpnpSettings.getParser().parse(data);
        } catch (Exception e) {
            return null;
        }
    }

    static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&apos;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    /** What the last call returned. */
    public static final class Reply {
        public ActionResponse response;
    }
}
