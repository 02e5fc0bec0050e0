/*
 * Callback for one list change: its type, old and new index, and old and new item.
 */
package unnamed;

public abstract interface ListChangeListener
{
  public abstract void onListChanged(ListChangedType type, Integer oldIndex, Integer newIndex, Integer oldItem, Integer newItem);
}
