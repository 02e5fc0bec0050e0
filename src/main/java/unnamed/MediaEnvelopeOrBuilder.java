/*
 * Read access to two optional fields, a StringsProto result and a MediaItemProto start result,
 * each with a presence check.
 */
package unnamed;

public interface MediaEnvelopeOrBuilder extends bsp {
    StringsProto getResult();

    StringsOrBuilder getResultOrBuilder();

    MediaItemProto getStartResult();

    MediaItemOrBuilder2 getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
