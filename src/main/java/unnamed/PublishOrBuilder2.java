/*
 * Read view of one published list change: a change type, old and new index, and old and new item,
 * each optional with a has-check.
 */
package unnamed;

public abstract interface PublishOrBuilder2 extends MessageInterface
{
  public abstract boolean hasListChangedType();

  public abstract ListChangedType getListChangedType();

  public abstract boolean hasOldIndex();

  public abstract int getOldIndex();

  public abstract boolean hasNewIndex();

  public abstract int getNewIndex();

  public abstract boolean hasOldItem();

  public abstract int getOldItem();

  public abstract boolean hasNewItem();

  public abstract int getNewItem();
}
