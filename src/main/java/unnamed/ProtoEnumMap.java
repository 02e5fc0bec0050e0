/*
 * Empty EnumLiteMap typed for ProtoEnum; it declares no members of its own.
 */
package unnamed;

final class ProtoEnumMap implements EnumLiteMap<ProtoEnum> {
}
