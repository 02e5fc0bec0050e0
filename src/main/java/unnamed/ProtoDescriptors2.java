/*
 * Holds one static descriptor and exposes it through getDescriptor. A static block runs once, when
 * the class is first used, and hands a string array, one dependency descriptor and a
 * DescriptorInitializer2 to bqq.a. Paired bqf and ActionDescriptor static fields sit alongside it
 * and are open to writes from the package.
 */
package unnamed;

public final class ProtoDescriptors2 {
  /**
   * Calling this static method first triggers the class's static block, so bqq.a has already run
   * by the time the field is read and returned.
   */
  public static bqq getDescriptor() {
    return descriptor;
  }

  static bqq descriptor;
  static {
    // The string array is passed straight to bqq.a as its first argument.
    String[] descriptorData = {
      "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        ""};
    // A fresh initializer goes to bqq.a as its third argument.
    DescriptorInitializer2 initializer = 
      new DescriptorInitializer2();
    // Evaluating the dependency array calls MediaDescriptors.getFileDescriptor(), so that class
    // initializes before bqq.a runs here.
    bqq.a(
      descriptorData, new bqq[] {
        MediaDescriptors.getFileDescriptor(),
          }, initializer);
  }

  /**
   * Twenty-five bqf and ActionDescriptor pairs follow, all package-private and non-final, so any
   * class in this package may assign them.
   */
  static bqf messageTypeA;
  static ActionDescriptor messageAccessorB;
  static bqf messageTypeC;
  static ActionDescriptor messageAccessorD;
  static bqf messageTypeE;
  static ActionDescriptor messageAccessorF;
  static bqf messageTypeG;
  static ActionDescriptor messageAccessorH;
  static bqf messageTypeI;
  static ActionDescriptor messageAccessorJ;
  static bqf messageTypeK;
  static ActionDescriptor messageAccessorL;
  static bqf messageTypeM;
  static ActionDescriptor messageAccessorN;
  static bqf messageTypeO;
  static ActionDescriptor messageAccessorP;
  static bqf messageTypeQ;
  static ActionDescriptor messageAccessorR;
  static bqf messageTypeS;
  static ActionDescriptor messageAccessorT;
  static bqf messageTypeU;
  static ActionDescriptor messageAccessorV;
  static bqf messageTypeW;
  static ActionDescriptor messageAccessorX;
  static bqf messageTypeY2;
  static ActionDescriptor messageAccessorZ2;
  static bqf messageTypeA2;
  static ActionDescriptor messageAccessorB2;
  static bqf messageTypeC2;
  static ActionDescriptor messageAccessorD2;
  static bqf messageTypeE2;
  static ActionDescriptor messageAccessorF2;
  static bqf messageTypeG2;
  static ActionDescriptor messageAccessorH2;
  static bqf messageTypeI2;
  static ActionDescriptor messageAccessorJ2;
  static bqf messageTypeK2;
  static ActionDescriptor messageAccessorL2;
  static bqf messageTypeM2;
  static ActionDescriptor messageAccessorN2;
  static bqf messageTypeO2;
  static ActionDescriptor messageAccessorP2;
  static bqf messageTypeQ2;
  static ActionDescriptor messageAccessorR2;
  static bqf messageTypeS2;
  static ActionDescriptor messageAccessorT2;
  static bqf messageTypeU2;
  static ActionDescriptor messageAccessorV2;
  static bqf messageTypeW2;
  static ActionDescriptor messageAccessorX2;
}
