/*
 * Repeat modes, each holding its descriptor position and its wire number. forNumber maps numbers
 * back to constants, and valueOf maps descriptor values back after checking that they belong to
 * the second enum type of the RegistryHolder registry.
 */
package unnamed;

public enum RepeatMode
    implements ProtoEnum
{
  REPEAT_NONE(0, 1),
  REPEAT_ALL(1, 2),
  REPEAT_TOGGLED(2, 3);

  private static EnumNumberMap<RepeatMode> internalValueMap = new RepeatModeMap();
  private static final RepeatMode[] VALUES = values();

  private final int index;
  /**
   * Public, unlike the number field of the other enums here, so callers can read the wire number
   * directly.
   */
  public final int number;

  private RepeatMode(int index, int number)
  {
    this.index = index;
    this.number = number;
  }

  /**
   * Numbers outside 1 to 3 give null: forNumber(2) returns REPEAT_ALL.
   */
  public static RepeatMode forNumber(int number)
  {
    RepeatMode mode;
    switch (number) {
    case 1:
      mode = REPEAT_NONE;
      break;
    case 2:
      mode = REPEAT_ALL;
      break;
    case 3:
      mode = REPEAT_TOGGLED;
      break;
    default:
      mode = null;
    }return mode;
  }

  private static EnumTypeDescriptor getDescriptor()
  {
    // Index 1 selects the second enum type of that registry.
    return (EnumTypeDescriptor)RegistryHolder.getRegistry().getEnumTypes().get(1);
  }

  public static RepeatMode valueOf(EnumValueEntry value) {
    if (value.enumType != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    return VALUES[value.index];
  }

  @Override
  public final int getNumber()
  {
    return this.number;
  }

  public final EnumValueEntry getValueDescriptor()
  {
    return (EnumValueEntry)getDescriptor().getValues().get(this.index);
  }
}
