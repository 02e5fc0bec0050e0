/*
 * Serves remote media-player calls on a device channel and keeps per-topic subscriber lists for
 * player events. handleRequest checks the payload for a service-metadata or media-player call,
 * runs the matching DeviceChannel operation, and sends a reply built from the incoming message.
 * That reply has the same call type, with its result filled in. Subscribe and unsubscribe messages
 * edit one of three address lists: the first subscriber registers this handler's notifier with the
 * player, and a list left empty after an unsubscribe unregisters it. The notifier objects read the
 * same lists under the same locks to address their publish messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits send from ServiceRequestHandler. The three notifier objects call send on this instance
 * to publish events.
 */
public final class MediaPlayerHandler extends ServiceRequestHandler {
    /**
     * Addresses of peers subscribed to player state changes. An address is appended once per
     * subscribe message, so one peer can appear more than once. Every access synchronizes on this
     * list, both in handleRequest and in StateChangedNotifier.
     */
    final List<DeviceAddress> stateSubscribers = new ArrayList<>();
    /**
     * Same scheme as stateSubscribers, for repeat-mode changes; RepeatModeChangedNotifier reads it
     * under the same lock.
     */
    final List<DeviceAddress> repeatModeSubscribers = new ArrayList<>();
    /**
     * Same scheme again, for playback-mode changes; PlaybackModeChangedNotifier reads it under the
     * same lock.
     */
    final List<DeviceAddress> playbackModeSubscribers = new ArrayList<>();
    /**
     * One notifier per topic, each holding a reference back to this handler. The same instance is
     * passed to the player's add and remove calls, so removal finds the listener that was added.
     */
    StateListener2 stateListener = new StateChangedNotifier(this);
    SettingsListener repeatModeListener = new RepeatModeChangedNotifier(this);
    FilterListener playbackModeListener = new PlaybackModeChangedNotifier(this);
    /**
     * Every handled media-player call and the service-info query delegate to this channel.
     */
    private final DeviceChannel player;

    public MediaPlayerHandler(DeviceChannel player, Service service) {
        super(service);
        this.player = player;
    }

    @Override
    protected final void handleRequest(ReplyMessage reply) {
        // Only GetServiceInfo is understood here; any other metadata method raises "Unknown
        // method".
        if (reply.getPayload().hasServiceMetadata()) {
            if (reply.getPayload().getServiceMetadata().hasGetServiceInfo()) {
                if (reply.getPayload().getServiceMetadata().getGetServiceInfo().hasStartResult()) {
                    // The reply nests player.getServiceInfo() in the same ServiceMetadata and
                    // GetServiceInfo shape the request used.
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setServiceMetadata(ServiceMetadata.newBuilder()
                                            .setGetServiceInfo(GetServiceInfo.newBuilder()
                                                    .setResult(GetServiceInfoResult.newBuilder()
                                                            .setResult(player.getServiceInfo()))))));
                    return;
                }
                // GetServiceInfo arrived without its StartResult part.
                throw new ServiceException("Unknown method type");
            }
            throw new ServiceException("Unknown method");
        } else if (reply.getPayload().hasMediaPlayer()) {
            // For action calls the player runs first and the reply is built afterwards. If the
            // player call throws, send is never reached and the caller gets no reply from here.
            if (reply.getPayload().getMediaPlayer().hasPlay()) {
                if (reply.getPayload().getMediaPlayer().getPlay().hasStartResult()) {
                    // Both the item and the offset come from the StartResult part of the Play
                    // call.
                    player.play(
                            reply.getPayload().getMediaPlayer().getPlay().getStartResult().getItem(),
                            reply.getPayload().getMediaPlayer().getPlay().getStartResult().getOffset());
                    // Action calls reply with an empty result message of their own call type,
                    // which only confirms that the call ran.
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setPlay(Play.newBuilder()
                                                    .setResult(PlayResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasResume()) {
                if (reply.getPayload().getMediaPlayer().getResume().hasStartResult()) {
                    player.resume();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setResume(Resume.newBuilder()
                                                    .setResult(ResumeResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasNext()) {
                if (reply.getPayload().getMediaPlayer().getNext().hasStartResult()) {
                    // Next, Previous, Stop and Pause take no arguments; the call type alone
                    // selects the player method.
                    player.next();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setNext(Next.newBuilder()
                                                    .setResult(NextResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasPrevious()) {
                if (reply.getPayload().getMediaPlayer().getPrevious().hasStartResult()) {
                    player.previous();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setPrevious(Previous.newBuilder()
                                                    .setResult(PreviousResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasSeek()) {
                if (reply.getPayload().getMediaPlayer().getSeek().hasStartResult()) {
                    // The target position is read from the Seek StartResult and passed to seekTo
                    // unchanged.
                    player.seekTo(reply.getPayload().getMediaPlayer().getSeek().getStartResult().getPosition());
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setSeek(Seek.newBuilder()
                                                    .setResult(SeekResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasStop()) {
                if (reply.getPayload().getMediaPlayer().getStop().hasStartResult()) {
                    player.stop();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setStop(Stop.newBuilder()
                                                    .setResult(StopResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasPause()) {
                if (reply.getPayload().getMediaPlayer().getPause().hasStartResult()) {
                    player.pause();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setPause(Pause.newBuilder()
                                                    .setResult(PauseResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetPlaylistItem()) {
                if (reply.getPayload().getMediaPlayer().getGetPlaylistItem().hasStartResult()) {
                    // The item is fetched into a local variable before the reply chain is built.
                    // The other query branches call the player inline inside the builder chain.
                    MediaItem mediaItem = player.getPlaylistItem();
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetPlaylistItem(GetPlaylistItem.newBuilder()
                                                    .setResult(GetPlaylistItemResult.newBuilder()
                                                            .setResult(mediaItem))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasUpdatePlaylistItem()) {
                if (reply.getPayload().getMediaPlayer().getUpdatePlaylistItem().hasStartResult()) {
                    // Replaces the player's current item with the playlist item carried in the
                    // request.
                    player.setCurrentItem(reply.getPayload().getMediaPlayer().getUpdatePlaylistItem().getStartResult().getPlaylistItem());
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setUpdatePlaylistItem(UpdatePlaylistItem.newBuilder()
                                                    .setResult(UpdatePlaylistItemResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetState()) {
                if (reply.getPayload().getMediaPlayer().getGetState().hasStartResult()) {
                    // Query calls place the player's answer in the result field of a result
                    // message of the same call type.
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetState(GetState.newBuilder()
                                                    .setResult(GetStateResult.newBuilder()
                                                            .setResult(player.getState()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasSetCurrentPlayList()) {
                if (reply.getPayload().getMediaPlayer().getSetCurrentPlayList().hasStartResult()) {
                    // Switches the player to the playlist identified by the request value.
                    player.setCurrentPlaylist(reply.getPayload().getMediaPlayer().getSetCurrentPlayList().getStartResult().getValue());
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setSetCurrentPlayList(SetCurrentPlayList.newBuilder()
                                                    .setResult(SetCurrentPlayListResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetCurrentPlayList()) {
                if (reply.getPayload().getMediaPlayer().getGetCurrentPlayList().hasStartResult()) {
                    // The current playlist is answered with player.getPlaylistId().
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetCurrentPlayList(GetCurrentPlayList.newBuilder()
                                                    .setResult(GetCurrentPlayListResult.newBuilder()
                                                            .setResult(player.getPlaylistId()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasSetCurrentPlayListPosition()) {
                if (reply.getPayload().getMediaPlayer().getSetCurrentPlayListPosition().hasStartResult()) {
                    // Starts playback at the requested playlist position; the value passes through
                    // Integer.valueOf before reaching playAt.
                    player.playAt(Integer.valueOf(reply.getPayload().getMediaPlayer().getSetCurrentPlayListPosition().getStartResult().getValue()));
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setSetCurrentPlayListPosition(SetCurrentPlayListPosition.newBuilder()
                                                    .setResult(SetCurrentPlayListPositionResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasSetRepeatMode()) {
                if (reply.getPayload().getMediaPlayer().getSetRepeatMode().hasStartResult()) {
                    // The repeat mode comes from the request's StartResult value; subscribers hear
                    // of changes only through the player's listener callback, not from this
                    // branch.
                    player.setRepeatMode(reply.getPayload().getMediaPlayer().getSetRepeatMode().getStartResult().getValue());
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setSetRepeatMode(SetRepeatMode.newBuilder()
                                                    .setResult(SetRepeatModeResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetRepeatMode()) {
                if (reply.getPayload().getMediaPlayer().getGetRepeatMode().hasStartResult()) {
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetRepeatMode(GetRepeatMode.newBuilder()
                                                    .setResult(GetRepeatModeResult.newBuilder()
                                                            .setResult(player.getRepeatMode()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasSetPlaybackMode()) {
                if (reply.getPayload().getMediaPlayer().getSetPlaybackMode().hasStartResult()) {
                    // Like repeat mode, the new playback mode is set on the player, and any change
                    // notice reaches subscribers through PlaybackModeChangedNotifier.
                    player.setPlaybackMode(reply.getPayload().getMediaPlayer().getSetPlaybackMode().getStartResult().getValue());
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setSetPlaybackMode(SetPlaybackMode.newBuilder()
                                                    .setResult(SetPlaybackModeResult.newBuilder())))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetPlaybackMode()) {
                if (reply.getPayload().getMediaPlayer().getGetPlaybackMode().hasStartResult()) {
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetPlaybackMode(GetPlaybackMode.newBuilder()
                                                    .setResult(GetPlaybackModeResult.newBuilder()
                                                            .setResult(player.getPlaybackMode()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetCurrentItem()) {
                if (reply.getPayload().getMediaPlayer().getGetCurrentItem().hasStartResult()) {
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetCurrentItem(GetCurrentItem.newBuilder()
                                                    .setResult(GetCurrentItemResult.newBuilder()
                                                            .setResult(player.getCurrentItem()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetCurrentItemInfo()) {
                if (reply.getPayload().getMediaPlayer().getGetCurrentItemInfo().hasStartResult()) {
                    // addAllResult adds each element of getCurrentItemInfo() to a repeated field,
                    // unlike the single-value queries that use setResult.
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetCurrentItemInfo(GetCurrentItemInfo.newBuilder()
                                                    .setResult(GetCurrentItemInfoResult.newBuilder()
                                                            .addAllResult(player.getCurrentItemInfo()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetPositionInfo()) {
                if (reply.getPayload().getMediaPlayer().getGetPositionInfo().hasStartResult()) {
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetPositionInfo(GetPositionInfo.newBuilder()
                                                    .setResult(GetPositionInfoResult.newBuilder()
                                                            .setResult(player.getPosition()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasGetSupportedFormats()) {
                if (reply.getPayload().getMediaPlayer().getGetSupportedFormats().hasStartResult()) {
                    // Supported formats are likewise returned as a repeated result field.
                    send(ControlMessages.buildReply(reply)
                            .setPayload(Payload.newBuilder()
                                    .setMediaPlayer(MediaPlayerRequest.newBuilder()
                                            .setGetSupportedFormats(GetSupportedFormats.newBuilder()
                                                    .setResult(GetSupportedFormatsResult.newBuilder()
                                                            .addAllResult(player.getSupportedFormats()))))));
                    return;
                }
                throw new ServiceException("Unknown method type");
            } else if (reply.getPayload().getMediaPlayer().hasStateChanged()) {
                // Subscription messages never get a reply: every subscribe and unsubscribe path
                // returns without calling send.
                StateChanged subscription = reply.getPayload().getMediaPlayer().getStateChanged();
                if (subscription.hasSubscribe()) {
                    synchronized (stateSubscribers) {
                        // The sender's address is appended even if already listed, so a peer that
                        // subscribes twice appears twice.
                        stateSubscribers.add(reply.getSource());
                        // The first subscriber starts the player notifications
                        if (stateSubscribers.size() == 1) {
                            // The size check runs under the same lock as the add, so two
                            // concurrent subscribes cannot both see size 1 and register the
                            // listener twice.
                            player.addStateListener(stateListener);
                        }
                    }
                    return;
                } else if (subscription.hasUnsubscribe()) {
                    synchronized (stateSubscribers) {
                        // Remove the first entry matching the sender's device and service
                        for (DeviceAddress destination : stateSubscribers) {
                            // An entry must match on both ids. An entry with the same device id
                            // but a different service id stays in the list.
                            if (destination.getDeviceId() == reply.getSource().getDeviceId()) {
                                if (destination.getServiceId() == reply.getSource().getServiceId()) {
                                    // The break right after remove stops the for-each before its
                                    // iterator advances. Advancing an ArrayList iterator after a
                                    // structural change throws ConcurrentModificationException.
                                    stateSubscribers.remove(destination);
                                    break;
                                }
                            }
                        }
                        // Checked after every unsubscribe, matched or not. If a peer subscribed
                        // twice, one unsubscribe leaves an entry and the listener stays
                        // registered.
                        if (stateSubscribers.isEmpty()) {
                            player.removeStateListener(stateListener);
                        }
                    }
                    return;
                } else {
                    // A StateChanged carrying neither subscribe nor unsubscribe, for example only
                    // a publish part, is rejected.
                    throw new ServiceException("Unknown method type");
                }
            } else if (reply.getPayload().getMediaPlayer().hasRepeatModeChanged()) {
                // Repeat-mode subscriptions follow the same rules as player state, on their own
                // list and lock: append on subscribe, register on the first entry, remove the
                // first match on unsubscribe, unregister when empty.
                RepeatModeChanged repeatModeSubscription = reply.getPayload().getMediaPlayer().getRepeatModeChanged();
                if (repeatModeSubscription.hasSubscribe()) {
                    synchronized (repeatModeSubscribers) {
                        repeatModeSubscribers.add(reply.getSource());
                        if (repeatModeSubscribers.size() == 1) {
                            player.addRepeatModeListener(repeatModeListener);
                        }
                    }
                    return;
                } else if (repeatModeSubscription.hasUnsubscribe()) {
                    synchronized (repeatModeSubscribers) {
                        for (DeviceAddress destination : repeatModeSubscribers) {
                            if (destination.getDeviceId() == reply.getSource().getDeviceId()) {
                                if (destination.getServiceId() == reply.getSource().getServiceId()) {
                                    repeatModeSubscribers.remove(destination);
                                    break;
                                }
                            }
                        }
                        if (repeatModeSubscribers.isEmpty()) {
                            player.removeRepeatModeListener(repeatModeListener);
                        }
                    }
                    return;
                } else {
                    throw new ServiceException("Unknown method type");
                }
            } else if (reply.getPayload().getMediaPlayer().hasPlaybackModeChanged()) {
                // Playback-mode subscriptions repeat the same rules with playbackModeSubscribers
                // and playbackModeListener.
                PlaybackModeChanged playbackModeSubscription = reply.getPayload().getMediaPlayer().getPlaybackModeChanged();
                if (playbackModeSubscription.hasSubscribe()) {
                    synchronized (playbackModeSubscribers) {
                        playbackModeSubscribers.add(reply.getSource());
                        if (playbackModeSubscribers.size() == 1) {
                            player.addPlaybackModeListener(playbackModeListener);
                        }
                    }
                    return;
                } else if (playbackModeSubscription.hasUnsubscribe()) {
                    synchronized (playbackModeSubscribers) {
                        for (DeviceAddress destination : playbackModeSubscribers) {
                            if (destination.getDeviceId() == reply.getSource().getDeviceId()) {
                                if (destination.getServiceId() == reply.getSource().getServiceId()) {
                                    playbackModeSubscribers.remove(destination);
                                    break;
                                }
                            }
                        }
                        if (playbackModeSubscribers.isEmpty()) {
                            player.removePlaybackModeListener(playbackModeListener);
                        }
                    }
                    return;
                } else {
                    throw new ServiceException("Unknown method type");
                }
            } else {
                // The media-player payload had none of the call types checked above.
                throw new ServiceException("Unknown method");
            }
        } else {
            // The payload carried neither service metadata nor a media-player call.
            throw new ServiceException("Unknown interface");
        }
    }
}
