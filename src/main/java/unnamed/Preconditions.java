/*
 * Throws NullPointerException with the given message on null, else returns the value.
 */
package unnamed;

public final class Preconditions
{
  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
