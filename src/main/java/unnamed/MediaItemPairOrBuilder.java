/*
 * Declares presence checks, getters and OrBuilder views for a ResultMediaItem result and a
 * StartMediaItem start result.
 */
package unnamed;

public interface MediaItemPairOrBuilder extends bsp {
  boolean hasResult();

  ResultMediaItem getResult();

  ResultMediaItemOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartMediaItem getStartResult();

  StartMediaItemOrBuilder getStartResultOrBuilder();
}
