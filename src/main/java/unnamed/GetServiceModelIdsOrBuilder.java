/*
 * Read view over a GetServiceModelIds call: StartResult is set on requests and Result on answers,
 * each with has checks and OrBuilder getters.
 */
package unnamed;

public interface GetServiceModelIdsOrBuilder
extends bsp {

    public ServiceModelIdsResult getResult();

    public ServiceModelIdsResultOrBuilder getResultOrBuilder();

    public ServiceModelIdsStartResult getStartResult();

    public ServiceModelIdsStartResultOrBuilder getStartResultOrBuilder();

    public boolean hasResult();

    public boolean hasStartResult();
}
