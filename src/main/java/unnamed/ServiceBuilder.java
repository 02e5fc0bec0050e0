/*
 * Builds a static table of type handles and field-name bindings for a playback service and for a
 * separate progress type, and stores every result in RegistryHolder's static fields. The single
 * method reads the registry's top-level types by fixed index. It then reads each service member's
 * nested types by fixed index and creates a Binding from each Handle and a String array of field
 * names. Positions matter throughout: the service's 24 member names are listed in the same order
 * as its nested types at indices 0 to 23, and each member's own nested types are read at positions
 * that match the names in that member's Binding. All state is shared through RegistryHolder, so
 * code reading those fields depends on build having run, and a second call replaces every field.
 */
package unnamed;

/**
 * The class holds no instance state, since everything it produces goes into RegistryHolder, so it
 * makes no difference which instance runs build.
 */
final class ServiceBuilder implements ServiceBootstrap {
   // Resolves the player's message types in order and binds each one to its field names.
   @Override
   public final ServiceStatus build(Registry registry) {
      // The stored field is set before the next step and the progress lookup near the end fetch
      // the registry through RegistryHolder.getRegistry() rather than through the parameter.
      RegistryHolder.registry = registry;
      // Top-level type 0 is taken as the service, and the cast throws ClassCastException if that
      // entry is not a Handle. A throw at any step stops the method, so fields assigned before it
      // keep their new values while all later fields keep whatever they held before.
      RegistryHolder.serviceHandle = (Handle) RegistryHolder.getRegistry().getTypes().get(0);
      // The order of this name array is the contract with the nested-type indices used below: name
      // k belongs to getNestedTypes().get(k). For example, "Seek" is the fifth name, so index 4,
      // and the seek handle is read at get(4), while "StateChanged" is index 21. Inserting or
      // reordering a name here without moving the matching index shifts every later pairing.
      RegistryHolder.serviceBinding = new Binding(RegistryHolder.serviceHandle, new String[]{"Play", "Resume", "Next", "Previous", "Seek", "Stop", "Pause", "GetPlaylistItem", "UpdatePlaylistItem", "GetState", "SetCurrentPlayList", "GetCurrentPlayList", "SetCurrentPlayListPosition", "SetRepeatMode", "GetRepeatMode", "SetPlaybackMode", "GetPlaybackMode", "GetCurrentItem", "GetCurrentItemInfo", "GetPositionInfo", "GetSupportedFormats", "StateChanged", "RepeatModeChanged", "PlaybackModeChanged"});
      // Each member at indices 0 to 20 follows the same steps. It fetches the member handle, binds
      // it with the names StartResult and Result, and then fetches that member's nested types 0
      // and 1 as the start part and the result part.
      RegistryHolder.playHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(0);
      RegistryHolder.playBinding = new Binding(RegistryHolder.playHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.playStartHandle = (Handle) RegistryHolder.playHandle.getNestedTypes().get(0);
      // Play's start part is one of the few with fields: Item and then Offset, in that order.
      RegistryHolder.playStartBinding = new Binding(RegistryHolder.playStartHandle, new String[]{"Item", "Offset"});
      RegistryHolder.playResultHandle = (Handle) RegistryHolder.playHandle.getNestedTypes().get(1);
      // For parts with no fields an empty array is passed, not null, and the same form is used for
      // every empty start, result, subscribe and unsubscribe part below.
      RegistryHolder.playResultBinding = new Binding(RegistryHolder.playResultHandle, new String[0]);
      // Resume is index 1 in the service name list, which is why its handle comes from get(1)
      // while its own start and result parts are again read at 0 and 1.
      RegistryHolder.resumeHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(1);
      RegistryHolder.resumeBinding = new Binding(RegistryHolder.resumeHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.resumeStartHandle = (Handle) RegistryHolder.resumeHandle.getNestedTypes().get(0);
      RegistryHolder.resumeStartBinding = new Binding(RegistryHolder.resumeStartHandle, new String[0]);
      RegistryHolder.resumeResultHandle = (Handle) RegistryHolder.resumeHandle.getNestedTypes().get(1);
      RegistryHolder.resumeResultBinding = new Binding(RegistryHolder.resumeResultHandle, new String[0]);
      RegistryHolder.nextHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(2);
      RegistryHolder.nextBinding = new Binding(RegistryHolder.nextHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.nextStartHandle = (Handle) RegistryHolder.nextHandle.getNestedTypes().get(0);
      RegistryHolder.nextStartBinding = new Binding(RegistryHolder.nextStartHandle, new String[0]);
      RegistryHolder.nextResultHandle = (Handle) RegistryHolder.nextHandle.getNestedTypes().get(1);
      RegistryHolder.nextResultBinding = new Binding(RegistryHolder.nextResultHandle, new String[0]);
      RegistryHolder.previousHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(3);
      RegistryHolder.previousBinding = new Binding(RegistryHolder.previousHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.previousStartHandle = (Handle) RegistryHolder.previousHandle.getNestedTypes().get(0);
      RegistryHolder.previousStartBinding = new Binding(RegistryHolder.previousStartHandle, new String[0]);
      RegistryHolder.previousResultHandle = (Handle) RegistryHolder.previousHandle.getNestedTypes().get(1);
      RegistryHolder.previousResultBinding = new Binding(RegistryHolder.previousResultHandle, new String[0]);
      // Seek, at index 4, is the only one of the first seven members besides Play whose start part
      // carries a field.
      RegistryHolder.seekHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(4);
      RegistryHolder.seekBinding = new Binding(RegistryHolder.seekHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.seekStartHandle = (Handle) RegistryHolder.seekHandle.getNestedTypes().get(0);
      // Position is the only field name for the seek start part, and the seek result part below is
      // bound with none.
      RegistryHolder.seekStartBinding = new Binding(RegistryHolder.seekStartHandle, new String[]{"Position"});
      RegistryHolder.seekResultHandle = (Handle) RegistryHolder.seekHandle.getNestedTypes().get(1);
      RegistryHolder.seekResultBinding = new Binding(RegistryHolder.seekResultHandle, new String[0]);
      RegistryHolder.stopHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(5);
      RegistryHolder.stopBinding = new Binding(RegistryHolder.stopHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.stopStartHandle = (Handle) RegistryHolder.stopHandle.getNestedTypes().get(0);
      RegistryHolder.stopStartBinding = new Binding(RegistryHolder.stopStartHandle, new String[0]);
      RegistryHolder.stopResultHandle = (Handle) RegistryHolder.stopHandle.getNestedTypes().get(1);
      RegistryHolder.stopResultBinding = new Binding(RegistryHolder.stopResultHandle, new String[0]);
      RegistryHolder.pauseHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(6);
      RegistryHolder.pauseBinding = new Binding(RegistryHolder.pauseHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.pauseStartHandle = (Handle) RegistryHolder.pauseHandle.getNestedTypes().get(0);
      RegistryHolder.pauseStartBinding = new Binding(RegistryHolder.pauseStartHandle, new String[0]);
      RegistryHolder.pauseResultHandle = (Handle) RegistryHolder.pauseHandle.getNestedTypes().get(1);
      RegistryHolder.pauseResultBinding = new Binding(RegistryHolder.pauseResultHandle, new String[0]);
      // From index 7 through index 20, the members named Get… bind no start fields and give their
      // result part a single Result field. The others, UpdatePlaylistItem and the Set… members,
      // bind one start field and an empty result.
      RegistryHolder.getPlaylistItemHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(7);
      RegistryHolder.getPlaylistItemBinding = new Binding(RegistryHolder.getPlaylistItemHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getPlaylistItemStartHandle = (Handle) RegistryHolder.getPlaylistItemHandle.getNestedTypes().get(0);
      RegistryHolder.getPlaylistItemStartBinding = new Binding(RegistryHolder.getPlaylistItemStartHandle, new String[0]);
      RegistryHolder.getPlaylistItemResultHandle = (Handle) RegistryHolder.getPlaylistItemHandle.getNestedTypes().get(1);
      RegistryHolder.getPlaylistItemResultBinding = new Binding(RegistryHolder.getPlaylistItemResultHandle, new String[]{"Result"});
      RegistryHolder.updatePlaylistItemHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(8);
      RegistryHolder.updatePlaylistItemBinding = new Binding(RegistryHolder.updatePlaylistItemHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.updatePlaylistItemStartHandle = (Handle) RegistryHolder.updatePlaylistItemHandle.getNestedTypes().get(0);
      // The update start part names its single field PlaylistItem, unlike the four Set… members,
      // which all use Value.
      RegistryHolder.updatePlaylistItemStartBinding = new Binding(RegistryHolder.updatePlaylistItemStartHandle, new String[]{"PlaylistItem"});
      RegistryHolder.updatePlaylistItemResultHandle = (Handle) RegistryHolder.updatePlaylistItemHandle.getNestedTypes().get(1);
      RegistryHolder.updatePlaylistItemResultBinding = new Binding(RegistryHolder.updatePlaylistItemResultHandle, new String[0]);
      RegistryHolder.getStateHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(9);
      RegistryHolder.getStateBinding = new Binding(RegistryHolder.getStateHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getStateStartHandle = (Handle) RegistryHolder.getStateHandle.getNestedTypes().get(0);
      RegistryHolder.getStateStartBinding = new Binding(RegistryHolder.getStateStartHandle, new String[0]);
      RegistryHolder.getStateResultHandle = (Handle) RegistryHolder.getStateHandle.getNestedTypes().get(1);
      RegistryHolder.getStateResultBinding = new Binding(RegistryHolder.getStateResultHandle, new String[]{"Result"});
      // SetCurrentPlayList is index 10, and the members that follow are numbered consecutively up
      // to GetSupportedFormats at index 20.
      RegistryHolder.setCurrentPlayListHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(10);
      RegistryHolder.setCurrentPlayListBinding = new Binding(RegistryHolder.setCurrentPlayListHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.setCurrentPlayListStartHandle = (Handle) RegistryHolder.setCurrentPlayListHandle.getNestedTypes().get(0);
      // Value is the single field name shared by every Set… start part, at indices 10, 12, 13 and
      // 15.
      RegistryHolder.setCurrentPlayListStartBinding = new Binding(RegistryHolder.setCurrentPlayListStartHandle, new String[]{"Value"});
      RegistryHolder.setCurrentPlayListResultHandle = (Handle) RegistryHolder.setCurrentPlayListHandle.getNestedTypes().get(1);
      RegistryHolder.setCurrentPlayListResultBinding = new Binding(RegistryHolder.setCurrentPlayListResultHandle, new String[0]);
      RegistryHolder.getCurrentPlayListHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(11);
      RegistryHolder.getCurrentPlayListBinding = new Binding(RegistryHolder.getCurrentPlayListHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getCurrentPlayListStartHandle = (Handle) RegistryHolder.getCurrentPlayListHandle.getNestedTypes().get(0);
      RegistryHolder.getCurrentPlayListStartBinding = new Binding(RegistryHolder.getCurrentPlayListStartHandle, new String[0]);
      RegistryHolder.getCurrentPlayListResultHandle = (Handle) RegistryHolder.getCurrentPlayListHandle.getNestedTypes().get(1);
      RegistryHolder.getCurrentPlayListResultBinding = new Binding(RegistryHolder.getCurrentPlayListResultHandle, new String[]{"Result"});
      RegistryHolder.setCurrentPlayListPositionHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(12);
      RegistryHolder.setCurrentPlayListPositionBinding = new Binding(RegistryHolder.setCurrentPlayListPositionHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.setCurrentPlayListPositionStartHandle = (Handle) RegistryHolder.setCurrentPlayListPositionHandle.getNestedTypes().get(0);
      RegistryHolder.setCurrentPlayListPositionStartBinding = new Binding(RegistryHolder.setCurrentPlayListPositionStartHandle, new String[]{"Value"});
      RegistryHolder.setCurrentPlayListPositionResultHandle = (Handle) RegistryHolder.setCurrentPlayListPositionHandle.getNestedTypes().get(1);
      RegistryHolder.setCurrentPlayListPositionResultBinding = new Binding(RegistryHolder.setCurrentPlayListPositionResultHandle, new String[0]);
      RegistryHolder.setRepeatModeHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(13);
      RegistryHolder.setRepeatModeBinding = new Binding(RegistryHolder.setRepeatModeHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.setRepeatModeStartHandle = (Handle) RegistryHolder.setRepeatModeHandle.getNestedTypes().get(0);
      RegistryHolder.setRepeatModeStartBinding = new Binding(RegistryHolder.setRepeatModeStartHandle, new String[]{"Value"});
      RegistryHolder.setRepeatModeResultHandle = (Handle) RegistryHolder.setRepeatModeHandle.getNestedTypes().get(1);
      RegistryHolder.setRepeatModeResultBinding = new Binding(RegistryHolder.setRepeatModeResultHandle, new String[0]);
      RegistryHolder.getRepeatModeHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(14);
      RegistryHolder.getRepeatModeBinding = new Binding(RegistryHolder.getRepeatModeHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getRepeatModeStartHandle = (Handle) RegistryHolder.getRepeatModeHandle.getNestedTypes().get(0);
      RegistryHolder.getRepeatModeStartBinding = new Binding(RegistryHolder.getRepeatModeStartHandle, new String[0]);
      RegistryHolder.getRepeatModeResultHandle = (Handle) RegistryHolder.getRepeatModeHandle.getNestedTypes().get(1);
      RegistryHolder.getRepeatModeResultBinding = new Binding(RegistryHolder.getRepeatModeResultHandle, new String[]{"Result"});
      RegistryHolder.setPlaybackModeHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(15);
      RegistryHolder.setPlaybackModeBinding = new Binding(RegistryHolder.setPlaybackModeHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.setPlaybackModeStartHandle = (Handle) RegistryHolder.setPlaybackModeHandle.getNestedTypes().get(0);
      RegistryHolder.setPlaybackModeStartBinding = new Binding(RegistryHolder.setPlaybackModeStartHandle, new String[]{"Value"});
      RegistryHolder.setPlaybackModeResultHandle = (Handle) RegistryHolder.setPlaybackModeHandle.getNestedTypes().get(1);
      RegistryHolder.setPlaybackModeResultBinding = new Binding(RegistryHolder.setPlaybackModeResultHandle, new String[0]);
      RegistryHolder.getPlaybackModeHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(16);
      RegistryHolder.getPlaybackModeBinding = new Binding(RegistryHolder.getPlaybackModeHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getPlaybackModeStartHandle = (Handle) RegistryHolder.getPlaybackModeHandle.getNestedTypes().get(0);
      RegistryHolder.getPlaybackModeStartBinding = new Binding(RegistryHolder.getPlaybackModeStartHandle, new String[0]);
      RegistryHolder.getPlaybackModeResultHandle = (Handle) RegistryHolder.getPlaybackModeHandle.getNestedTypes().get(1);
      RegistryHolder.getPlaybackModeResultBinding = new Binding(RegistryHolder.getPlaybackModeResultHandle, new String[]{"Result"});
      RegistryHolder.getCurrentItemHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(17);
      RegistryHolder.getCurrentItemBinding = new Binding(RegistryHolder.getCurrentItemHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getCurrentItemStartHandle = (Handle) RegistryHolder.getCurrentItemHandle.getNestedTypes().get(0);
      RegistryHolder.getCurrentItemStartBinding = new Binding(RegistryHolder.getCurrentItemStartHandle, new String[0]);
      RegistryHolder.getCurrentItemResultHandle = (Handle) RegistryHolder.getCurrentItemHandle.getNestedTypes().get(1);
      RegistryHolder.getCurrentItemResultBinding = new Binding(RegistryHolder.getCurrentItemResultHandle, new String[]{"Result"});
      RegistryHolder.getCurrentItemInfoHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(18);
      RegistryHolder.getCurrentItemInfoBinding = new Binding(RegistryHolder.getCurrentItemInfoHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getCurrentItemInfoStartHandle = (Handle) RegistryHolder.getCurrentItemInfoHandle.getNestedTypes().get(0);
      RegistryHolder.getCurrentItemInfoStartBinding = new Binding(RegistryHolder.getCurrentItemInfoStartHandle, new String[0]);
      RegistryHolder.getCurrentItemInfoResultHandle = (Handle) RegistryHolder.getCurrentItemInfoHandle.getNestedTypes().get(1);
      RegistryHolder.getCurrentItemInfoResultBinding = new Binding(RegistryHolder.getCurrentItemInfoResultHandle, new String[]{"Result"});
      RegistryHolder.getPositionInfoHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(19);
      RegistryHolder.getPositionInfoBinding = new Binding(RegistryHolder.getPositionInfoHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getPositionInfoStartHandle = (Handle) RegistryHolder.getPositionInfoHandle.getNestedTypes().get(0);
      RegistryHolder.getPositionInfoStartBinding = new Binding(RegistryHolder.getPositionInfoStartHandle, new String[0]);
      RegistryHolder.getPositionInfoResultHandle = (Handle) RegistryHolder.getPositionInfoHandle.getNestedTypes().get(1);
      RegistryHolder.getPositionInfoResultBinding = new Binding(RegistryHolder.getPositionInfoResultHandle, new String[]{"Result"});
      RegistryHolder.getSupportedFormatsHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(20);
      RegistryHolder.getSupportedFormatsBinding = new Binding(RegistryHolder.getSupportedFormatsHandle, new String[]{"StartResult", "Result"});
      RegistryHolder.getSupportedFormatsStartHandle = (Handle) RegistryHolder.getSupportedFormatsHandle.getNestedTypes().get(0);
      RegistryHolder.getSupportedFormatsStartBinding = new Binding(RegistryHolder.getSupportedFormatsStartHandle, new String[0]);
      RegistryHolder.getSupportedFormatsResultHandle = (Handle) RegistryHolder.getSupportedFormatsHandle.getNestedTypes().get(1);
      RegistryHolder.getSupportedFormatsResultBinding = new Binding(RegistryHolder.getSupportedFormatsResultHandle, new String[]{"Result"});
      // Indices 21 to 23 use a different shape, with three nested parts read at 0, 1 and 2 instead
      // of two parts read at 0 and 1.
      RegistryHolder.stateChangedHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(21);
      RegistryHolder.stateChangedBinding = new Binding(RegistryHolder.stateChangedHandle, new String[]{"Subscribe", "Publish", "Unsubscribe"});
      RegistryHolder.stateChangedSubscribeHandle = (Handle) RegistryHolder.stateChangedHandle.getNestedTypes().get(0);
      // In each of the three event members only the publish part carries a field, and the
      // subscribe and unsubscribe parts are bound with empty arrays.
      RegistryHolder.stateChangedSubscribeBinding = new Binding(RegistryHolder.stateChangedSubscribeHandle, new String[0]);
      RegistryHolder.stateChangedPublishHandle = (Handle) RegistryHolder.stateChangedHandle.getNestedTypes().get(1);
      // State is the field name for the StateChanged publish part, and the other two event members
      // use RepeatMode and PlaybackMode in the same position.
      RegistryHolder.stateChangedPublishBinding = new Binding(RegistryHolder.stateChangedPublishHandle, new String[]{"State"});
      RegistryHolder.stateChangedUnsubscribeHandle = (Handle) RegistryHolder.stateChangedHandle.getNestedTypes().get(2);
      RegistryHolder.stateChangedUnsubscribeBinding = new Binding(RegistryHolder.stateChangedUnsubscribeHandle, new String[0]);
      // RepeatModeChanged sits at index 22 and is built exactly like StateChanged, with only its
      // publish field name differing.
      RegistryHolder.repeatModeChangedHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(22);
      RegistryHolder.repeatModeChangedBinding = new Binding(RegistryHolder.repeatModeChangedHandle, new String[]{"Subscribe", "Publish", "Unsubscribe"});
      RegistryHolder.repeatModeChangedSubscribeHandle = (Handle) RegistryHolder.repeatModeChangedHandle.getNestedTypes().get(0);
      RegistryHolder.repeatModeChangedSubscribeBinding = new Binding(RegistryHolder.repeatModeChangedSubscribeHandle, new String[0]);
      RegistryHolder.repeatModeChangedPublishHandle = (Handle) RegistryHolder.repeatModeChangedHandle.getNestedTypes().get(1);
      RegistryHolder.repeatModeChangedPublishBinding = new Binding(RegistryHolder.repeatModeChangedPublishHandle, new String[]{"RepeatMode"});
      RegistryHolder.repeatModeChangedUnsubscribeHandle = (Handle) RegistryHolder.repeatModeChangedHandle.getNestedTypes().get(2);
      RegistryHolder.repeatModeChangedUnsubscribeBinding = new Binding(RegistryHolder.repeatModeChangedUnsubscribeHandle, new String[0]);
      RegistryHolder.playbackModeChangedHandle = (Handle) RegistryHolder.serviceHandle.getNestedTypes().get(23);
      RegistryHolder.playbackModeChangedBinding = new Binding(RegistryHolder.playbackModeChangedHandle, new String[]{"Subscribe", "Publish", "Unsubscribe"});
      RegistryHolder.playbackModeChangedSubscribeHandle = (Handle) RegistryHolder.playbackModeChangedHandle.getNestedTypes().get(0);
      RegistryHolder.playbackModeChangedSubscribeBinding = new Binding(RegistryHolder.playbackModeChangedSubscribeHandle, new String[0]);
      RegistryHolder.playbackModeChangedPublishHandle = (Handle) RegistryHolder.playbackModeChangedHandle.getNestedTypes().get(1);
      RegistryHolder.playbackModeChangedPublishBinding = new Binding(RegistryHolder.playbackModeChangedPublishHandle, new String[]{"PlaybackMode"});
      RegistryHolder.playbackModeChangedUnsubscribeHandle = (Handle) RegistryHolder.playbackModeChangedHandle.getNestedTypes().get(2);
      RegistryHolder.playbackModeChangedUnsubscribeBinding = new Binding(RegistryHolder.playbackModeChangedUnsubscribeHandle, new String[0]);
      // This index counts in getRegistry().getTypes(), not in serviceHandle.getNestedTypes(). The
      // second top-level type is read only after every service part is done, so a failure in the
      // service section leaves the progress fields unchanged.
      RegistryHolder.progressHandle = (Handle) RegistryHolder.getRegistry().getTypes().get(1);
      // The progress binding gets two field names, Duration and then Position, in that order.
      RegistryHolder.progressBinding = new Binding(RegistryHolder.progressHandle, new String[]{"Duration", "Position"});
      // No status object is built, so the method either returns null or throws from one of the
      // steps above.
      return null;
   }
}
