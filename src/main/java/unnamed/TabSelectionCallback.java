package unnamed;

public interface TabSelectionCallback {
  /**
   * Called when a tab enters the selected state.
   *
   * @param tab The tab that was selected
   */
  void onTabSelected(TabItem tab);

  /**
   * Called when a tab exits the selected state.
   *
   * @param tab The tab that was unselected
   */
  void onTabUnselected(TabItem tab);
}
