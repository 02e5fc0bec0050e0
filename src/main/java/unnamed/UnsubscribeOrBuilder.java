/*
 * Read view of the unsubscribe part; it declares no fields of its own.
 */
package unnamed;

public interface UnsubscribeOrBuilder extends MessageInterface {

}
