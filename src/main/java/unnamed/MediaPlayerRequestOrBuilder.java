/*
 * Read view of a media-player request, made of one group per call type: a has check, a message
 * getter and an OrBuilder getter. MediaPlayerHandler tests the has checks in a fixed order and
 * reads the getter of the first call type present. The notifiers fill the three change types with
 * a publish part, so the same interface carries calls, subscriptions and event publications.
 * Callers should test has before get, because the handler's branches assume only the selected call
 * type is set.
 */
package unnamed;

public interface MediaPlayerRequestOrBuilder
        extends bsp {

    GetCurrentItemOrBuilder getGetCurrentItemOrBuilder();

    GetPositionInfoOrBuilder getGetPositionInfoOrBuilder();

    UpdatePlaylistItemOrBuilder getUpdatePlaylistItemOrBuilder();

    StopOrBuilder getStopOrBuilder();

    /**
     * StateChanged, RepeatModeChanged and PlaybackModeChanged carry subscribe and unsubscribe
     * parts that the handler handles. They also carry the publish part that the notifiers send.
     */
    StateChangedOrBuilder getStateChangedOrBuilder();

    Next getNext();

    GetPlaylistItemOrBuilder getGetPlaylistItemOrBuilder();

    Resume getResume();

    SetCurrentPlayListPositionOrBuilder getSetCurrentPlayListPositionOrBuilder();

    SetPlaybackModeOrBuilder getSetPlaybackModeOrBuilder();

    GetPlaybackMode getGetPlaybackMode();

    /**
     * For the getter-style call types, the handler answers with a value taken from the player,
     * such as state, repeat mode, playback mode or playlist id.
     */
    boolean hasGetState();

    Seek getSeek();

    SetCurrentPlayList getSetCurrentPlayList();

    boolean hasPause();

    boolean hasSetPlaybackMode();

    GetSupportedFormatsOrBuilder getGetSupportedFormatsOrBuilder();

    GetCurrentPlayListOrBuilder getGetCurrentPlayListOrBuilder();

    PlaybackModeChangedOrBuilder getPlaybackModeChangedOrBuilder();

    Pause getPause();

    GetSupportedFormats getGetSupportedFormats();

    boolean hasGetPositionInfo();

    boolean hasSetRepeatMode();

    GetState getGetState();

    SetCurrentPlayListPosition getSetCurrentPlayListPosition();

    GetPositionInfo getGetPositionInfo();

    Previous getPrevious();

    SetRepeatModeOrBuilder getSetRepeatModeOrBuilder();

    /**
     * Play is the only call type whose StartResult carries two values, an item and an offset, both
     * read by the handler.
     */
    boolean hasPlay();

    boolean hasStop();

    StateChanged getStateChanged();

    boolean hasGetRepeatMode();

    SetCurrentPlayListOrBuilder getSetCurrentPlayListOrBuilder();

    Play getPlay();

    boolean hasGetSupportedFormats();

    PlayOrBuilder getPlayOrBuilder();

    boolean hasUpdatePlaylistItem();

    boolean hasPrevious();

    UpdatePlaylistItem getUpdatePlaylistItem();

    boolean hasGetCurrentPlayList();

    boolean hasNext();

    boolean hasGetCurrentItem();

    Stop getStop();

    NextOrBuilder getNextOrBuilder();

    boolean hasSeek();

    GetRepeatMode getGetRepeatMode();

    /**
     * GetCurrentItemInfo and GetSupportedFormats are answered with repeated results; the other
     * queries return a single value.
     */
    boolean hasGetCurrentItemInfo();

    boolean hasRepeatModeChanged();

    boolean hasSetCurrentPlayListPosition();

    boolean hasSetCurrentPlayList();

    GetRepeatModeOrBuilder getGetRepeatModeOrBuilder();

    PauseOrBuilder getPauseOrBuilder();

    GetCurrentPlayList getGetCurrentPlayList();

    boolean hasGetPlaybackMode();

    PlaybackModeChanged getPlaybackModeChanged();

    ResumeOrBuilder getResumeOrBuilder();

    GetStateOrBuilder getGetStateOrBuilder();

    GetPlaybackModeOrBuilder getGetPlaybackModeOrBuilder();

    boolean hasGetPlaylistItem();

    SeekOrBuilder getSeekOrBuilder();

    SetPlaybackMode getSetPlaybackMode();

    boolean hasStateChanged();

    GetCurrentItemInfoOrBuilder getGetCurrentItemInfoOrBuilder();

    GetPlaylistItem getGetPlaylistItem();

    PreviousOrBuilder getPreviousOrBuilder();

    RepeatModeChanged getRepeatModeChanged();

    RepeatModeChangedOrBuilder getRepeatModeChangedOrBuilder();

    SetRepeatMode getSetRepeatMode();


    GetCurrentItem getGetCurrentItem();

    GetCurrentItemInfo getGetCurrentItemInfo();

    boolean hasPlaybackModeChanged();

    boolean hasResume();
}
