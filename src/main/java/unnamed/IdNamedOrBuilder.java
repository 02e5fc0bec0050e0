/*
 * Read view of a message with optional string id and name, each also readable as raw bytes.
 */
package unnamed;

public abstract interface IdNamedOrBuilder extends MessageInterface 
{
  public abstract boolean hasId();

  public abstract String getId();

  public abstract ByteSequence getIdBytes();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract ByteSequence getNameBytes();
}
