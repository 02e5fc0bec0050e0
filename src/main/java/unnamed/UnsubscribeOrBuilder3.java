/*
 * Read view with no accessors beyond MessageInterface, for the unsubscribe request, which has no
 * fields.
 */
package unnamed;

public abstract interface UnsubscribeOrBuilder3 extends MessageInterface 
{
}
