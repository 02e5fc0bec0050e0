/*
 * Value map type that KeypadKey holds as its internal value map; it declares no members itself.
 */
package unnamed;

final class KeypadKeyValueMap implements EnumValueMap<KeypadKey>
{
}
