/*
 * Holds the root descriptor and the nested descriptor and accessor pairs for the keypad messages
 * as shared static fields.
 */
package unnamed;

public final class NmtProto {
  static bqf nmtKeypadDescriptor;
  static
    brq nmtKeypadAccessors;
  static bqf keyDownDescriptor;
  static
    brq keyDownAccessors;
  static bqf startResultDescriptor;
  static
    brq startResultAccessors;
  static bqf resultDescriptor;
  static
    brq resultAccessors;
  static bqq descriptor;
  public static bqq
      getDescriptor() {
    return descriptor;
  }
  static {
    String[] descriptorData = {
      "",
      "",
      ""
    };
    // Runs once when the class loads; the DescriptorAssigner6 passed in holds the code that
    // assigns every field above.
    bqq.a(descriptorData, new bqq[] {
        MediaDescriptors.getDescriptor(),
    }, new DescriptorAssigner6());
  }
}
