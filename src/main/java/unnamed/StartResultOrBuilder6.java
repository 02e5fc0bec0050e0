/*
 * Marker view of the GetServiceInfo start result, which declares no fields.
 */
package unnamed;

public abstract interface StartResultOrBuilder6
  extends MessageInterface
{}
