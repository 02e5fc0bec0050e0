/*
 * Read access to an optional Heartbeat result and an optional Ping start result, each with an
 * OrBuilder view.
 */
package unnamed;

public interface HeartbeatPingOrBuilder extends MessageInterface {
    
    boolean hasResult();
    Heartbeat getResult();
    HeartbeatOrBuilder getResultOrBuilder();

    boolean hasStartResult();
    Ping getStartResult();
    PingOrBuilder getStartResultOrBuilder();
}
