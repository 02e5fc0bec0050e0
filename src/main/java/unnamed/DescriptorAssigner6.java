/*
 * Fills NmtProto's static descriptor fields from the root bqq it receives. It walks nested
 * descriptors by position and pairs each one with a brq built from field-name strings. Root must
 * be stored first, because the later getDescriptor() call reads that field back; the method
 * returns null.
 */
package unnamed;

final class DescriptorAssigner6 implements bqr {
  @Override
  public final bqy a(
      bqq root) {
    NmtProto.descriptor = root;
    NmtProto.nmtKeypadDescriptor =
      (bqf) NmtProto.getDescriptor().a().get(0);
    NmtProto.nmtKeypadAccessors = new brq(
        NmtProto.nmtKeypadDescriptor,
        new String[] { "KeyDown", });
    NmtProto.keyDownDescriptor =
      (bqf) NmtProto.nmtKeypadDescriptor.e().get(0);
    NmtProto.keyDownAccessors = new brq(
        NmtProto.keyDownDescriptor,
        new String[] { "StartResult", "Result", });
    NmtProto.startResultDescriptor =
      (bqf) NmtProto.keyDownDescriptor.e().get(0);
    NmtProto.startResultAccessors = new brq(
        NmtProto.startResultDescriptor,
        new String[] { "", });
    NmtProto.resultDescriptor =
      (bqf) NmtProto.keyDownDescriptor.e().get(1);
    NmtProto.resultAccessors = new brq(
        NmtProto.resultDescriptor,
        new String[] { });
    return null;
  }
}
