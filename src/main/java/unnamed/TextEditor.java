/*
 * Text-editing service; getText and setText may throw InactiveRemoteException, setSelection
 * declares none.
 */
package unnamed;

public interface TextEditor extends ServiceInfoProvider {

  String getText() throws InactiveRemoteException;
  void setText(String text) throws InactiveRemoteException;

  void setSelection(Integer start, Integer end);
}
