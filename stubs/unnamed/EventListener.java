// Stand-in written for this app for the UPnP control-point library: receives the variables of
// GENA event NOTIFY requests (subscription id, event key, variable name, value).
package unnamed;

public interface EventListener {
    void onEvent(String sid, long seq, String name, String value);
}
