/*
 * Read view with no accessors beyond MessageInterface, for the subscribe request, which has no
 * fields.
 */
package unnamed;

public abstract interface SubscribeOrBuilder3 extends MessageInterface 
{
}
