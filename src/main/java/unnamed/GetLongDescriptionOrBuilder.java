/*
 * Read view over a GetLongDescription call: StartResult is set on requests and Result on answers,
 * each with has checks and OrBuilder getters.
 */
package unnamed;

public interface GetLongDescriptionOrBuilder
extends bsp {

    public LongDescriptionResult getResult();

    public LongDescriptionResultOrBuilder getResultOrBuilder();

    public LongDescriptionStartResult getStartResult();

    public LongDescriptionStartResultOrBuilder getStartResultOrBuilder();

    public boolean hasResult();

    public boolean hasStartResult();
}
