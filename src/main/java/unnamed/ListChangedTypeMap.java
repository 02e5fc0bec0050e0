/*
 * Number-map type held as ListChangedType's internalValueMap; it declares no members of its own.
 */
package unnamed;

final class ListChangedTypeMap
  implements EnumNumberMap<ListChangedType>
{
}
