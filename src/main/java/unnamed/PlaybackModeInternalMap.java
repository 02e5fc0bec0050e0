/*
 * Declares no members; PlaybackMode's PARSER field holds an instance of it.
 */
package unnamed;

final class PlaybackModeInternalMap implements bsb<PlaybackMode> {

}
