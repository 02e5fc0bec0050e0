/*
 * Empty EnumLiteMap for FieldLabel; FieldLabel keeps one instance in its labelMap field.
 */
package unnamed;

final class FieldLabelMap implements EnumLiteMap<FieldLabel> {
}
