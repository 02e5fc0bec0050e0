/*
 * Number-map type held as MediaField's internalValueMap; it declares no members of its own.
 */
package unnamed;

final class MediaFieldMap
  implements EnumNumberMap<MediaField>
{
}
