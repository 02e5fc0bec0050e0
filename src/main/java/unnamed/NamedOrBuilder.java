/*
 * Read view of a message with an optional int id and an optional string name, also readable as raw
 * bytes.
 */
package unnamed;

public abstract interface NamedOrBuilder extends MessageInterface 
{
  public abstract boolean hasId();

  public abstract int getId();

  public abstract boolean hasName();

  public abstract String getName();

  public abstract ByteSequence getNameBytes();
}
