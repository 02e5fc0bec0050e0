/*
 * Number-map type held as RepeatMode's internalValueMap; it declares no members of its own.
 */
package unnamed;

final class RepeatModeMap
  implements EnumNumberMap<RepeatMode>
{
}
