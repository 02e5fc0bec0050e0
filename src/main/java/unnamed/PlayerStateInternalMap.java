/*
 * Declares no members; PlayerState's PARSER field holds an instance of it.
 */
package unnamed;

final class PlayerStateInternalMap implements bsb<PlayerState> {

}
