/*
 * Read view of the key down result message; it declares no fields of its own.
 */
package unnamed;

public interface KeyDownResultOrBuilder2 extends MessageInterface {

}
