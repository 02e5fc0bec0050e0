// Stand-in written for this app for the UPnP control-point library: a service of a remote device,
// with its actions and state variables read from the service description (SCPD) on first use and
// its GENA subscription.
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteService {
    final RemoteDevice device;
    final String type;
    final String serviceId;
    final String scpdUrl;
    final String controlUrl;
    final String eventSubUrl;
    private Map<String, XmlNode> actions;
    private Map<String, RemoteStateVariable> stateVariables;

    volatile String sid;
    volatile long timeout;
    volatile long renewedAt;

    /** The app's wrapper for this service, created once. */
    public Object upnpService;

    RemoteService(RemoteDevice device, XmlNode node) {
        this.device = device;
        type = node.getChildValue("serviceType");
        serviceId = node.getChildValue("serviceId");
        scpdUrl = device.resolveUrl(node.getChildValue("SCPDURL"));
        controlUrl = device.resolveUrl(node.getChildValue("controlURL"));
        eventSubUrl = device.resolveUrl(node.getChildValue("eventSubURL"));
    }

    public String getType() {
        return type;
    }

    public RemoteDevice getDevice() {
        return device;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getSid() {
        return sid;
    }

    /** Seconds the device granted the subscription. */
    public long getTimeout() {
        return timeout;
    }

    /** A new invocation of the named action, or null when the service has none. */
    public ActionInvocation findAction(String name) {
        XmlNode node = loadDescription() ? actions.get(name) : null;
        return node == null ? null : new ActionInvocation(this, node);
    }

    public ActionInvocation getAction(String name) {
        return findAction(name);
    }

    public RemoteStateVariable getStateVariable(String name) {
        return loadDescription() ? stateVariables.get(name) : null;
    }

    private synchronized boolean loadDescription() {
        if (actions != null) {
            return true;
        }
        try {
            XmlNode scpd = UpnpSettings.getParser().parse(
                    UpnpHttpServer.request("GET", new URL(scpdUrl), null, null).body);
            Map<String, XmlNode> actionMap = new LinkedHashMap<String, XmlNode>();
            Map<String, RemoteStateVariable> variableMap = new LinkedHashMap<String, RemoteStateVariable>();
            XmlNode actionList = scpd.getChild("actionList");
            if (actionList != null) {
                for (XmlNode action : actionList.children) {
                    if ("action".equals(action.name)) {
                        actionMap.put(action.getChildValue("name"), action);
                    }
                }
            }
            XmlNode stateTable = scpd.getChild("serviceStateTable");
            if (stateTable != null) {
                for (XmlNode variable : stateTable.children) {
                    if ("stateVariable".equals(variable.name)) {
                        variableMap.put(variable.getChildValue("name"), new RemoteStateVariable(variable));
                    }
                }
            }
            stateVariables = variableMap;
            actions = actionMap;
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /** Stores an evented value when the description is loaded. */
    synchronized void setStateValue(String name, String value) {
        RemoteStateVariable variable = stateVariables == null ? null : stateVariables.get(name);
        if (variable != null) {
            variable.value = value;
        }
    }
}
