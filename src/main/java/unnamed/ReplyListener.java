package unnamed;

/**
 * The client registers this listener, and it drops every message it receives.
 */
final class ReplyListener implements MessageListener
{
  final FileBrowserClient owner;

  ReplyListener(final FileBrowserClient owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onMessage(final MessageEvent message)
  {
    // The client takes no action on incoming messages.
  }
}
