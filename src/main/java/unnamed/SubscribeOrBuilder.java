/*
 * Read view of the subscribe part; it declares no fields of its own.
 */
package unnamed;

public interface SubscribeOrBuilder extends MessageInterface {

}
