/*
 * Callback for ObservableValue, called with the new string after each change.
 */
package unnamed;

public interface ValueListener {

	public abstract void onChanged(String s);
}
