/*
 * Exposes a device's media-player service as plain Java calls and manages its event subscriptions.
 * Each command builds a request with newRequest(), fills one method's start-result message and
 * passes it to request(). It then checks the reply level by level before returning nothing or the
 * unwrapped result. The listener add/remove pairs keep one list per event and use send() to
 * subscribe for the first listener and to unsubscribe once the list is empty. An EventForwarder,
 * registered in the constructor, iterates those lists under the same locks that the add and remove
 * methods take.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerClient extends ControlSession implements DeviceChannel
{
	/**
	 * Packs the two ints into a DeviceAddress and hands it to the private constructor. For
	 * example, (3, 7) becomes an address with deviceId 3 and serviceId 7.
	 */
	public MediaPlayerClient(int deviceId, int serviceId)
	{
		this(DeviceAddress.newBuilder().setDeviceId(deviceId).setServiceId(serviceId).build());
	}
	/**
	 * Field initializers run after super(address) returns, so the three listener lists already
	 * exist when the forwarder is registered. An event delivered right after addHandler therefore
	 * finds empty lists, never null ones.
	 */
	private MediaPlayerClient(DeviceAddress address)
	{
		super(address);
		this.addHandler(new EventForwarder(this));
	}
	@Override
	public final void resume()
	{
		// Every command follows this shape: the request carries the method's start-result message,
		// and the reply must hold the media-player interface, then the same method, then that
		// method's result part. The checks run from outer to inner, so a seek reply to this resume
		// call passes the first check and fails the second with "Incorrect Method".
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setResume(Resume.newBuilder().setStartResult(ResumeStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasResume())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getResume().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		// Nothing is read from the result. Returning normally only means the reply named this
		// method and carried its result part.
		return;
	}
	@Override
	public final void seekTo(long position)
	{
		ReplyMessage.Builder request = this.newRequest();
		// The position is put into the request exactly as given. No range check happens here, so
		// any bounds are left to whatever answers the request.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setSeek(Seek.newBuilder().setStartResult(SeekStartResult.newBuilder().setPosition(position)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasSeek())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getSeek().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void setCurrentItem(MediaItem item)
	{
		ReplyMessage.Builder request = this.newRequest();
		// The item is sent as the playlist item of an UpdatePlaylistItem request, so the reply
		// checks look for UpdatePlaylistItem, not for a separate set-current method.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setUpdatePlaylistItem(UpdatePlaylistItem.newBuilder().setStartResult(UpdatePlaylistItemStartResult.newBuilder().setPlaylistItem(item)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasUpdatePlaylistItem())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getUpdatePlaylistItem().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void play(MediaItem item, long offset)
	{
		ReplyMessage.Builder request = this.newRequest();
		// Item and offset travel together in one Play start-result message, so both reach the
		// service in a single request and one reply check.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setPlay(Play.newBuilder().setStartResult(PlayStartResult.newBuilder().setItem(item).setOffset(offset)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasPlay())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getPlay().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void addPlaybackModeListener(FilterListener filterListener)
	{
		// The lock covers the empty check, the send and the add together. Two threads adding at
		// once therefore cannot both see an empty list and subscribe twice, and the forwarder
		// cannot loop over the list while it changes.
		synchronized(this.playbackModeListeners)
		{
			// Only the change from no listeners to one sends a subscribe. For example, adding A
			// sends it, and adding B afterwards does not.
			if(this.playbackModeListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setPlaybackModeChanged(PlaybackModeChanged.newBuilder().setSubscribe(PlaybackModeChangedSubscribe.newBuilder()))));
				// send() is used rather than request(), so no reply is awaited or checked. If send
				// throws, the add below is skipped and the list stays empty.
				this.send(request);
			}
			// ArrayList keeps duplicates, so a listener added twice is called twice per event and
			// needs two removes before the unsubscribe goes out.
			this.playbackModeListeners.add(filterListener);
		}
	}
	@Override
	public final void addRepeatModeListener(SettingsListener settingsListener)
	{
		// Same pattern as addPlaybackModeListener, for the repeat mode event.
		synchronized(this.repeatModeListeners)
		{
			if(this.repeatModeListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setRepeatModeChanged(RepeatModeChanged.newBuilder().setSubscribe(RepeatModeChangedSubscribe.newBuilder()))));
				this.send(request);
			}
			this.repeatModeListeners.add(settingsListener);
		}
	}
	@Override
	public final void addStateListener(StateListener2 stateListener)
	{
		// Same pattern as addPlaybackModeListener, for the state event.
		synchronized(this.stateListeners)
		{
			if(this.stateListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setStateChanged(StateChanged.newBuilder().setSubscribe(StateChangedSubscribe.newBuilder()))));
				this.send(request);
			}
			this.stateListeners.add(stateListener);
		}
	}
	@Override
	public final void setPlaybackMode(PlaybackMode playbackMode)
	{
		ReplyMessage.Builder request = this.newRequest();
		// The enum value goes directly into the start-result message. The reply is checked, but
		// its result is never read.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setSetPlaybackMode(SetPlaybackMode.newBuilder().setStartResult(SetPlaybackModeStartResult.newBuilder().setValue(playbackMode)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasSetPlaybackMode())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getSetPlaybackMode().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void setRepeatMode(RepeatMode repeatMode)
	{
		ReplyMessage.Builder request = this.newRequest();
		// Mirrors setPlaybackMode for repeat mode. A normal return only means the reply held the
		// SetRepeatMode result part.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setSetRepeatMode(SetRepeatMode.newBuilder().setStartResult(SetRepeatModeStartResult.newBuilder().setValue(repeatMode)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasSetRepeatMode())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getSetRepeatMode().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void playAt(Integer position)
	{
		// The value is unboxed inside the builder chain. A null position throws
		// NullPointerException before request() is reached, so nothing is sent.
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setSetCurrentPlayListPosition(SetCurrentPlayListPosition.newBuilder().setStartResult(SetCurrentPlayListPositionStartResult.newBuilder().setValue(position.intValue())))));
		// Reached only with a non-null position, since the unboxing happens while the request is
		// built.
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasSetCurrentPlayListPosition())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getSetCurrentPlayListPosition().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void setCurrentPlaylist(String name)
	{
		ReplyMessage.Builder request = this.newRequest();
		// The name is sent as the value of SetCurrentPlayList. getPlaylistId reads the current one
		// back through the matching GetCurrentPlayList method.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setSetCurrentPlayList(SetCurrentPlayList.newBuilder().setStartResult(SetCurrentPlayListStartResult.newBuilder().setValue(name)))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasSetCurrentPlayList())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getSetCurrentPlayList().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void next()
	{
		ReplyMessage.Builder request = this.newRequest();
		// next, previous, stop, pause and resume all send empty start-result messages, so the
		// chosen method alone tells the service what to do.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setNext(Next.newBuilder().setStartResult(NextStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasNext())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getNext().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void removePlaybackModeListener(FilterListener filterListener)
	{
		synchronized(this.playbackModeListeners)
		{
			// List.remove drops only the first equal element. The lock keeps this from racing with
			// an add or with the forwarder's loop.
			this.playbackModeListeners.remove(filterListener);
			// Unsubscribe goes out once the list is empty after the removal. For example, with
			// listeners A and B, removing A sends nothing and removing B sends it.
			if(this.playbackModeListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setPlaybackModeChanged(PlaybackModeChanged.newBuilder().setUnsubscribe(PlaybackModeChangedUnsubscribe.newBuilder()))));
				this.send(request);
			}
		}
	}
	@Override
	public final void removeRepeatModeListener(SettingsListener settingsListener)
	{
		// Same pattern as removePlaybackModeListener, for the repeat mode event.
		synchronized(this.repeatModeListeners)
		{
			this.repeatModeListeners.remove(settingsListener);
			if(this.repeatModeListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setRepeatModeChanged(RepeatModeChanged.newBuilder().setUnsubscribe(RepeatModeChangedUnsubscribe.newBuilder()))));
				this.send(request);
			}
		}
	}
	@Override
	public final void removeStateListener(StateListener2 stateListener)
	{
		// Same pattern as removePlaybackModeListener, for the state event.
		synchronized(this.stateListeners)
		{
			this.stateListeners.remove(stateListener);
			if(this.stateListeners.isEmpty())
			{
				ReplyMessage.Builder request = this.newRequest();
				request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setStateChanged(StateChanged.newBuilder().setUnsubscribe(StateChangedUnsubscribe.newBuilder()))));
				this.send(request);
			}
		}
	}
	@Override
	public final void previous()
	{
		ReplyMessage.Builder request = this.newRequest();
		// Same empty-request and three-check shape as next(), with Previous chosen in both the
		// request and the reply check.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setPrevious(Previous.newBuilder().setStartResult(PreviousStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasPrevious())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getPrevious().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final void stop()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setStop(Stop.newBuilder().setStartResult(StopStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasStop())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getStop().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final ServiceInfo2 getServiceInfo()
	{
		ReplyMessage.Builder request = this.newRequest();
		// Unlike the other calls, this one goes through the service-metadata interface. All three
		// reply checks look there instead of in the media-player part.
		request.setPayload(Payload.newBuilder().setServiceMetadata(ServiceMetadata.newBuilder().setGetServiceInfo(GetServiceInfo.newBuilder().setStartResult(GetServiceInfoStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasServiceMetadata())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getServiceMetadata().hasGetServiceInfo())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getServiceMetadata().getGetServiceInfo().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		// The result message wraps the value, hence the second getResult(). The getters below
		// unwrap their results the same way.
		return reply.getPayload().getServiceMetadata().getGetServiceInfo().getResult().getResult();
	}
	@Override
	public final MediaItem getPlaylistItem()
	{
		ReplyMessage.Builder request = this.newRequest();
		// This reads the playlist item through GetPlaylistItem, which is a separate request method
		// from the GetCurrentItem used by getCurrentItem.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetPlaylistItem(GetPlaylistItem.newBuilder().setStartResult(GetPlaylistItemStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetPlaylistItem())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetPlaylistItem().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetPlaylistItem().getResult().getResult();
	}
	@Override
	public final PlayerState getState()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetState(GetState.newBuilder().setStartResult(GetStateStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetState())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetState().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetState().getResult().getResult();
	}
	@Override
	public final String getPlaylistId()
	{
		ReplyMessage.Builder request = this.newRequest();
		// The id is read through GetCurrentPlayList, the counterpart of the SetCurrentPlayList
		// method used by setCurrentPlaylist.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetCurrentPlayList(GetCurrentPlayList.newBuilder().setStartResult(GetCurrentPlayListStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetCurrentPlayList())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetCurrentPlayList().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetCurrentPlayList().getResult().getResult();
	}
	@Override
	public final void pause()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setPause(Pause.newBuilder().setStartResult(PauseStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasPause())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getPause().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return;
	}
	@Override
	public final RepeatMode getRepeatMode()
	{
		ReplyMessage.Builder request = this.newRequest();
		// The getters for repeat mode and playback mode return the same enum types that their
		// setters send.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetRepeatMode(GetRepeatMode.newBuilder().setStartResult(GetRepeatModeStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetRepeatMode())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetRepeatMode().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetRepeatMode().getResult().getResult();
	}
	@Override
	public final PlaybackMode getPlaybackMode()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetPlaybackMode(GetPlaybackMode.newBuilder().setStartResult(GetPlaybackModeStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetPlaybackMode())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetPlaybackMode().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetPlaybackMode().getResult().getResult();
	}
	@Override
	public final MediaItem getCurrentItem()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetCurrentItem(GetCurrentItem.newBuilder().setStartResult(GetCurrentItemStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetCurrentItem())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetCurrentItem().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetCurrentItem().getResult().getResult();
	}
	@Override
	public final List<ItemInfo> getCurrentItemInfo()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetCurrentItemInfo(GetCurrentItemInfo.newBuilder().setStartResult(GetCurrentItemInfoStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetCurrentItemInfo())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetCurrentItemInfo().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		// This returns the repeated result field as the reply gives it, with one entry per
		// ItemInfo the service put in the result.
		return reply.getPayload().getMediaPlayer().getGetCurrentItemInfo().getResult().getResultList();
	}
	@Override
	public final PositionInfo getPosition()
	{
		ReplyMessage.Builder request = this.newRequest();
		// The position comes back as one PositionInfo object from the GetPositionInfo method. No
		// separate seek state is kept here.
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetPositionInfo(GetPositionInfo.newBuilder().setStartResult(GetPositionInfoStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetPositionInfo())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetPositionInfo().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		return reply.getPayload().getMediaPlayer().getGetPositionInfo().getResult().getResult();
	}
	@Override
	public final List<String> getSupportedFormats()
	{
		ReplyMessage.Builder request = this.newRequest();
		request.setPayload(Payload.newBuilder().setMediaPlayer(MediaPlayerRequest.newBuilder().setGetSupportedFormats(GetSupportedFormats.newBuilder().setStartResult(GetSupportedFormatsStartResult.newBuilder()))));
		ReplyMessage reply = this.request(request);
		if(!reply.getPayload().hasMediaPlayer())
			throw new ServiceException("Incorrect Interface in reply.");
		if(!reply.getPayload().getMediaPlayer().hasGetSupportedFormats())
			throw new ServiceException("Incorrect Method in reply.");
		if(!reply.getPayload().getMediaPlayer().getGetSupportedFormats().hasResult())
			throw new ServiceException("Incorrect Method Type in reply.");
		// As in getCurrentItemInfo, the repeated result field is returned directly, here as a list
		// of format strings.
		return reply.getPayload().getMediaPlayer().getGetSupportedFormats().getResult().getResultList();
	}
	// Each event is subscribed when its first listener is added and unsubscribed when its last one is removed.
	List<StateListener2> stateListeners = new ArrayList<StateListener2>();
	/**
	 * These lists are package-private so the EventForwarder can read them. Each list object is
	 * also the lock guarding it, in this class and in the forwarder.
	 */
	List<SettingsListener> repeatModeListeners = new ArrayList<SettingsListener>();
	List<FilterListener> playbackModeListeners = new ArrayList<FilterListener>();
}
