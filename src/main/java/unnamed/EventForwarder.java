/*
 * Routes incoming media-player events to the listener lists of its MediaPlayerClient. onMessage
 * checks for a published state change, then a repeat-mode change, then a playback-mode change, and
 * passes the new value to every listener of that kind.
 */
package unnamed;

final class EventForwarder implements MessageListener
{
	EventForwarder(MediaPlayerClient owner)
	{
		this.owner = owner;
	}
	@Override
	final public void onMessage(MessageEvent event)
	{
		ReplyMessage reply = event.message;
		// Because this is an else-if chain, a message feeds at most one list, and a message with
		// none of these published changes is ignored.
		if((reply.getPayload().hasMediaPlayer() && reply.getPayload().getMediaPlayer().hasStateChanged()) && reply.getPayload().getMediaPlayer().getStateChanged().hasPublish())
		{
			// This locks the same list object that the client's add and remove methods lock, so
			// the list cannot change during the loop. Callbacks run while the lock is held.
			synchronized(this.owner.stateListeners)
			{
				for(StateListener2 stateListener : this.owner.stateListeners)
					stateListener.onState(reply.getPayload().getMediaPlayer().getStateChanged().getPublish().getState());
			}
		}
		else if((reply.getPayload().hasMediaPlayer() && reply.getPayload().getMediaPlayer().hasRepeatModeChanged()) && reply.getPayload().getMediaPlayer().getRepeatModeChanged().hasPublish())
		{
			synchronized(this.owner.repeatModeListeners)
			{
				for(SettingsListener settingsListener : this.owner.repeatModeListeners)
					settingsListener.onSettings(reply.getPayload().getMediaPlayer().getRepeatModeChanged().getPublish().getRepeatMode());
			}
		}
		else if((reply.getPayload().hasMediaPlayer() && reply.getPayload().getMediaPlayer().hasPlaybackModeChanged()) && reply.getPayload().getMediaPlayer().getPlaybackModeChanged().hasPublish())
		{
			synchronized(this.owner.playbackModeListeners)
			{
				for(FilterListener filterListener : this.owner.playbackModeListeners)
					filterListener.onFilter(reply.getPayload().getMediaPlayer().getPlaybackModeChanged().getPublish().getPlaybackMode());
			}
		}
	}
	final MediaPlayerClient owner;
}
