/*
 * Receives the title produced after a playlist add and shows it in the item_added_to_playlist
 * message on the owning fragment's activity.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Shows the item added to playlist message.
 */
final class PlaylistAddedCallback implements Consumer<String>
{
	final PlaylistSelectListener selector;

	PlaylistAddedCallback(PlaylistSelectListener selector)
	{
		this.selector = selector;
	}

	@Override
	public final void accept(String result)
	{
		UiMessages.showFormattedMessage(this.selector.owner.activity,
										Integer.valueOf(StringRes.item_added_to_playlist),
										result);
	}
}
