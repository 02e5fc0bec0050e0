package unnamed;

import javax.annotation.Nullable;

/**
 * Indicates that a transformer could not determine where to stop observing because it occurred
 * outside of the bounds of the lifecycle observable provided.
 */
public final class OutsideLifecycleException extends IllegalStateException
{
  /**
   * Thrown when a bind starts at the final lifecycle event, such as DESTROY or DETACH.
   */
  public OutsideLifecycleException(@Nullable String detailMessage) {
    super(detailMessage);
  }
}
