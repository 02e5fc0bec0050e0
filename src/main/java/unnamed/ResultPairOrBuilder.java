/*
 * Read access to an optional ResultProto and an optional StartResultProto, with StringListProto
 * and MediaResult OrBuilder views.
 */
package unnamed;

public interface ResultPairOrBuilder extends bsp {
    ResultProto getResult();

    StringListProtoOrBuilder getResultOrBuilder();

    StartResultProto getStartResult();

    MediaResultOrBuilder getStartResultOrBuilder();

    boolean hasResult();

    boolean hasStartResult();
}
