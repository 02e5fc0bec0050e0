/*
 * Read view with no accessors beyond MessageInterface, for the start-result request, which has no
 * fields.
 */
package unnamed;

public abstract interface StartResultOrBuilder5 extends MessageInterface 
{
}
