/*
 * Change kinds for the device list, each holding its descriptor position and its wire number.
 * forNumber maps wire numbers back to constants. valueOf maps descriptor values back after
 * checking that they belong to the first enum type of the device protocol file.
 */
package unnamed;

public enum ListChangedType
  implements ProtoEnum
{
  /**
   * The first argument is the descriptor index and the second the wire number, which is one
   * greater for each constant here.
   */
  RESET(0, 1),
  ITEMADDED(1, 2),
  ITEMDELETED(2, 3),
  ITEMMOVED(3, 4);

  private static EnumNumberMap<ListChangedType> internalValueMap = new ListChangedTypeMap();
  private static final ListChangedType[] VALUES = values();

  private final int index;
  final int number;

  private ListChangedType(int index, int number)
  {
    this.index = index;
    this.number = number;
  }

  /**
   * Unknown numbers give null: forNumber(3) returns ITEMDELETED and forNumber(0) returns null.
   */
  public static ListChangedType forNumber(int number)
  {
    ListChangedType type;
    switch (number) {
    case 1:
      type = RESET;
      break;
    case 2:
      type = ITEMADDED;
      break;
    case 3:
      type = ITEMDELETED;
      break;
    case 4:
      type = ITEMMOVED;
      break;
    default:
      type = null;
    }return type;
  }

  private static EnumTypeDescriptor getDescriptor()
  {
    return (EnumTypeDescriptor)DeviceProto2.getDescriptor().getEnumTypes().get(0);
  }

  public static ListChangedType valueOf(EnumValueEntry value) {
    if (value.enumType != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // Descriptor index equals declaration order, so a value with index 3 yields ITEMMOVED.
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
