/*
 * Read view of the device-list-changed method message, which may carry a subscribe, a publish or
 * an unsubscribe part. Each part has a has-check, a getter and a read-only view.
 */
package unnamed;

public abstract interface DeviceListChangedOrBuilder extends MessageInterface 
{
  public abstract boolean hasSubscribe();

  public abstract DeviceListSubscribe getSubscribe();

  public abstract SubscribeOrBuilder3 getSubscribeOrBuilder();

  public abstract boolean hasPublish();

  public abstract DeviceListPublish getPublish();

  public abstract PublishOrBuilder2 getPublishOrBuilder();

  public abstract boolean hasUnsubscribe();

  public abstract DeviceListUnsubscribe getUnsubscribe();

  public abstract UnsubscribeOrBuilder3 getUnsubscribeOrBuilder();
}
