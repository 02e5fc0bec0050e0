/*
 * Maps the three field-label constants between their protocol numbers (1 to 3) and their positions
 * in a descriptor's value list; forNumber and valueOf go from a number or value descriptor to a
 * constant, while getNumber and getValueDescriptor go back.
 */
package unnamed;

public enum FieldLabel implements ProtocolMessageEnum {
	LABEL_OPTIONAL(0, 1),
	LABEL_REQUIRED(1, 2),
	LABEL_REPEATED(2, 3);
	
  private static EnumLiteMap<FieldLabel> labelMap = new FieldLabelMap();

	@Override
	public final int getNumber() {
	  return number;
	}

  public static FieldLabel forNumber(int value) {
    FieldLabel result;
    switch (value) {
      case 1: result = LABEL_OPTIONAL; break;
      case 2: result = LABEL_REQUIRED; break;
      case 3: result = LABEL_REPEATED; break;
      // Any number outside 1 to 3, including 0, yields null rather than throwing.
      default: result = null; break;
    }
    return result;
  }
  
  private static EnumDescriptor getDescriptor() {
    return (EnumDescriptor) FieldDescriptorProto.getDescriptor().getEnumTypes().get(1);
  }
  
  private static final FieldLabel[] VALUES = values();
  
  public static FieldLabel valueOf(EnumValueDescriptor value) {
    if (value.type != getDescriptor()) {
      throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
    }
    // value.index is the descriptor position, so position 2 picks VALUES[2], LABEL_REPEATED.
    return VALUES[value.index];
  }

  private final int index;
  final int number;
  
  public final EnumValueDescriptor getValueDescriptor() {
    return (EnumValueDescriptor) getDescriptor().getValues().get(index);
  }

  FieldLabel(int index, int value) {
	  this.index = index;
		this.number = value;
	}
  
}
